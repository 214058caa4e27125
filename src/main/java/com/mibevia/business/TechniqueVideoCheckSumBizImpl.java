/*
 * Wraps each checksum database call in a bracket from the base class, so callers get a plain
 * result instead of an exception. Writes (add, delete, update) run between beginTransaction and
 * endTransaction, and reads run between beginRead and endRead. On any exception the error goes to
 * the ACRA reporter, closeException is called on the handler in place of the normal end call, and
 * a fallback is returned: false, 0, null or an empty list. Each instance creates and owns its own
 * handler.
 */
package com.mibevia.business;

import com.mibevia.database.VideoChecksumDBHandler;
import com.mibevia.entities.Interfaces.IVideoChecksum;

import java.util.ArrayList;
import java.util.List;

import org.acra.ACRA;

public class TechniqueVideoCheckSumBizImpl extends BaseBiz implements ITechniqueVideoCheckSumBiz {
    private VideoChecksumDBHandler mVideoCheckSumHandler;


    /**
     * Builds a new object on every call, so each caller gets its own VideoChecksumDBHandler and
     * nothing is shared between them.
     */
    public static ITechniqueVideoCheckSumBiz getInstance()  {

        return new TechniqueVideoCheckSumBizImpl();
    }

    protected TechniqueVideoCheckSumBizImpl() {

        mVideoCheckSumHandler = new VideoChecksumDBHandler();
    }

    @Override
    public boolean addRecord(final IVideoChecksum videoCheckSum) {

        boolean success = false;

        try {
            // start the database transaction.
            super.beginTransaction(mVideoCheckSumHandler);

            success = mVideoCheckSumHandler.addVideoTechniqueCheckSum(videoCheckSum);

            // Reached only if the handler call returned without throwing; on any exception the
            // catch calls closeException instead, so every begin is closed exactly once.
            super.endTransaction(mVideoCheckSumHandler);
        }
        catch (Exception e) {
            ACRA.getErrorReporter().handleException(e);
            super.closeException(mVideoCheckSumHandler);
            // Reset because success may already be true when endTransaction is the call that
            // throws; a failed commit must still report false.
            success = false;
        }

        return success;
    }

    @Override
    public int deleteRecord(String mediaId) {
        int delCount = 0;

        try {
            // start the database transaction.
            super.beginTransaction(mVideoCheckSumHandler);

            delCount = mVideoCheckSumHandler.deleteVideoTechniqueCheckSum(mediaId);

            super.endTransaction(mVideoCheckSumHandler);
        }
        catch (Exception e) {
            ACRA.getErrorReporter().handleException(e);
            super.closeException(mVideoCheckSumHandler);
            // Cleared for the same reason as in addRecord: a count set before endTransaction threw
            // must not be reported as deleted rows.
            delCount = 0;
        }

        return delCount;
    }

    @Override
    public int updateRecord(final IVideoChecksum videoCheckSum) {

        int upCount = 0;
        try {
            // start the database transaction.
            super.beginTransaction(mVideoCheckSumHandler);

            upCount = mVideoCheckSumHandler.updateTechniqueVideoCheckSum(videoCheckSum);

            super.endTransaction(mVideoCheckSumHandler);
        }
        catch (Exception e) {
            ACRA.getErrorReporter().handleException(e);
            super.closeException(mVideoCheckSumHandler);
            // Zero here covers both failure and a handler that matched no row, so callers cannot
            // tell the two apart.
            upCount = 0;
        }
        return upCount;
    }

    @Override
    public IVideoChecksum getRecord(String mediaId) {

        IVideoChecksum resultChkSum = null;
        try {
            // start reading from the database.
            super.beginRead(mVideoCheckSumHandler);
            resultChkSum = mVideoCheckSumHandler.getTechniqueVideoCheckSum(mediaId);
            super.endRead(mVideoCheckSumHandler);
        }
        catch (Exception e) {
            ACRA.getErrorReporter().handleException(e);
            super.closeException(mVideoCheckSumHandler);
            // Callers cannot tell a failed read from a null returned by the handler itself.
            resultChkSum = null;
        }

        return resultChkSum;
    }

    @Override
    public List<IVideoChecksum> getAllRecords() {
        List<IVideoChecksum> allRecords = new ArrayList<IVideoChecksum>();
        try {
            // start reading from the database.
            super.beginRead(mVideoCheckSumHandler);

            allRecords = mVideoCheckSumHandler.getAllRecords();

            super.endRead(mVideoCheckSumHandler);
        }
        catch (Exception e) {
            ACRA.getErrorReporter().handleException(e);
            super.closeException(mVideoCheckSumHandler);
            // A failed read yields a new empty list, so callers can iterate without a null check
            // on this path.
            allRecords = new ArrayList<IVideoChecksum>();
        }

        return allRecords;
    }
}
