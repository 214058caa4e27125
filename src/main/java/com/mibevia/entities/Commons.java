/*
 * Static helpers that validate string ids as UUIDs and sort relation lists in place.
 */
package com.mibevia.entities;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class Commons {

    public static Boolean isIdValid(String id) {

        if (null != id) {
            // Only 36-character strings get to the parse step;
            // "123e4567-e89b-12d3-a456-426614174000" parses and returns true, while a 32-character
            // dashless form fails on length.
            if (id.length() == 36 && !id.equals("")) {
                try
                {
                    // throws if the id is not a well-formed UUID
                    UUID.fromString(id);
                    return true;

                } catch (IllegalArgumentException ex)
                {
                    return false;
                }
            } else {
                return false;
            }
        }
        return false;
    }

    /**
     * A null or empty list is left as is; otherwise the caller's own list is reordered by
     * Relation.compareTo.
     */
    public static void sortRelationList(List<Relation> relations) {
        if (null != relations && relations.size() > 0) Collections.sort(relations);
    }
}
