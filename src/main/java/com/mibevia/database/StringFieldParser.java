package com.mibevia.database;

import com.mibevia.entities.Commons;
import com.mibevia.entities.Interfaces.IBasicProperties;
import com.mibevia.entities.Interfaces.IRelatedItems;
import com.mibevia.entities.Relation;

import java.util.ArrayList;
import java.util.List;

import org.acra.ACRA;

/**********************************************************************************************************************
 * Static function class to parse database related items stored in a delimited string field
 *********************************************************************************************************************/
public class StringFieldParser {

  /**
   * String.split takes a regex, so each $ is escaped. For example, "a#$id_name#$Armbar#$record#$b"
   * gives (a, "Armbar") and (b, "").
   */
  public static final String RECORD_DELIM = "#\\$record#\\$";

  public static final String FIELD_DELIM = "#\\$id_name#\\$";

  /**
   * Reads a multi-record string field into a list of tags.
   *
   * @param parentId          id of the parent record
   * @param packedString      delimited string holding the id/name records
   * @return a list of relations representing the items in the packed string
   */
  public static List<Relation> getTagList(String parentId, String packedString) {
	final List<Relation> list = new ArrayList<>();

	try {
	  // A null packed string throws here. The exception is caught and reported, and the result is
	  // an empty list.
	  String[] records = packedString.split(RECORD_DELIM);
	  for (String record : records) {
		String id = "";
		String name = "";

		// split out the fields from each record
		String[] fields = record.split(FIELD_DELIM);
		// split always returns at least one element. Records whose first field fails isIdValid are
		// skipped.
		if (fields.length >= 1) {
		  if (Commons.isIdValid(fields[0])) {
			// set fields
			id = fields[0];
			// A name is taken only when a record has exactly two fields. Otherwise it stays empty.
			if (fields.length == 2) name = fields[1];
			list.add(new Relation(parentId, id, name));
		  }
		}
	  }
	} catch (Exception e) {
	  ACRA.getErrorReporter().handleException(e);
	}

	// return the parsed records
	return list;
  }

  /**
   * Reads a multi-record string field into the related list of the given items.
   *
   * @param parentId          id of the parent record
   * @param packedString      delimited string holding the id/name records
   * @param list              related items that receive the parsed entries
   * @param basicProperties   prototype copied for each parsed entry
   */
  public static <T extends IBasicProperties> void parseRelatedStringField(String parentId, String packedString, IRelatedItems<T> list, T basicProperties) {
	final List<IBasicProperties> tmpList = new ArrayList<>();

	try {
	  String[] records = packedString.split(RECORD_DELIM);
	  for (String record : records) {
		String id = "";
		String name = "";

		// split out the fields from each record
		String[] fields = record.split(FIELD_DELIM);
		if (fields.length >= 1) {
		  if (Commons.isIdValid(fields[0])) {
			// set fields
			id = fields[0];
			if (fields.length == 2) name = fields[1];

			// Each entry is a fresh copy of the prototype, so the prototype itself is never added.
			// Entries are appended without clearing the list, and those parsed before an exception
			// stay in it.
			IBasicProperties item = (IBasicProperties) basicProperties.copy();
			item.setId(id);
			item.setName(name);
			list.getRelatedList().add((T)item);
		  }
		}
	  }
	} catch (Exception e) {
	  ACRA.getErrorReporter().handleException(e);
	}
  }
}
