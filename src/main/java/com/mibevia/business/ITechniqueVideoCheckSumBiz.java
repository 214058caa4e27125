package com.mibevia.business;

import com.mibevia.entities.Interfaces.IVideoChecksum;

import java.util.List;

/**
 * Business operations on stored video checksum records, keyed by media id.
 */
public interface ITechniqueVideoCheckSumBiz
{
	int updateRecord(IVideoChecksum checksum);

    IVideoChecksum getRecord(String mediaId);

    boolean addRecord(IVideoChecksum checksum);

    List<IVideoChecksum> getAllRecords();

	int deleteRecord(String mediaId);
}
