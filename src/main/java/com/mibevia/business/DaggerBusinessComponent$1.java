package com.mibevia.business;

/**
 * Declares no members and carries no behaviour of its own.
 */
class DaggerBusinessComponent$1 {}
