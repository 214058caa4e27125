/*
 * Builds a string of the requested length from characters picked at random out of the alphabet the
 * mode selects.
 */
package com.mibevia.common;

/**
 * Class to generate a random string with or without numbers given a length 
 *
 */
public class RandomStringGenerator 
{
	
	public static enum Mode
	{
		ALPHA, ALPHANUMERIC, NUMERIC
	}

	public static String generateRandomString(int len, Mode mode)
	{
		StringBuffer sb = new StringBuffer();
		
		String chars = "";
		
		switch(mode)
		{
			case ALPHA:
				chars = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
				break;
			case ALPHANUMERIC:
				chars = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890";
				break;
			case NUMERIC:
				chars = "1234567890";
				break;
			default:
				break;
		}
		
		int charSize = chars.length();
	
		// A len of zero or less gives an empty string.
		for (int i = 0; i < len; i++)
		{
			// Math.random() is in [0,1), so ix stays below charSize; e.g. 0.95 * 10 gives 9.
			int ix = (int) (Math.random() * charSize);
			sb.append(chars.charAt(ix));
		}
		
		return sb.toString();
	}
}
