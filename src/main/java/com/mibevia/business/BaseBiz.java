/*
 * Opens and closes the shared DBSupport around business work. A begin call opens the database,
 * either for reading or for a write transaction, and gives its database to each CRUD helper passed
 * in. The matching endRead, endTransaction or closeException call closes the database and clears
 * those helpers' references. Each begin should be paired with one closing call that gets the same
 * helpers. Only endTransaction marks the transaction successful before closing.
 */
package com.mibevia.business;

import com.mibevia.database.BaseCRUDSupport;
import com.mibevia.database.DBSupport;

/**
 * provide wrapper methods to calling DB methods, to allow the BIZ to
 * hold the responsibility of when opening and closing connections
 * occur
 */
public class BaseBiz {

    protected DBSupport mDBSupport;

    protected BaseBiz() {
        // The default constructor uses the process-wide DBSupport instance. The other constructor
        // lets a caller supply its own DBSupport.
        this.mDBSupport = DBSupport.getInstance();
    }

    protected BaseBiz(DBSupport dbSupport) {
        this.mDBSupport = dbSupport;
    }

    protected void beginRead(BaseCRUDSupport... crudSupports) {
        mDBSupport.OpenDBForRead();

        setDbReferences(crudSupports);
    }

    protected void endRead(BaseCRUDSupport... crudSupports) {
        mDBSupport.CloseAndEndTransaction();

        nullDbReferences(crudSupports);
    }

    protected void beginTransaction(BaseCRUDSupport... crudSupports) {
        mDBSupport.OpenForWriteAndBeginTransaction();

        setDbReferences(crudSupports);
    }

    protected void endTransaction(BaseCRUDSupport... crudSupports) {
        // Success is marked before the close. closeException skips this step and closes the
        // database without marking success.
        mDBSupport.SetTransactionSuccess();
        mDBSupport.CloseAndEndTransaction();

        nullDbReferences(crudSupports);
    }

    protected void closeException(BaseCRUDSupport... crudSupports) {
        mDBSupport.CloseAndEndTransaction();

        nullDbReferences(crudSupports);
    }

    /**
     * Unlike nullDbReferences, this has no null check. A null helper throws NullPointerException
     * here, after the database has already been opened.
     */
    private void setDbReferences(BaseCRUDSupport... crudSupports) {
        for (BaseCRUDSupport crudSupport : crudSupports) {
            crudSupport.setDatabase(mDBSupport.getDB());
        }
    }

    private void nullDbReferences(BaseCRUDSupport... crudSupports) {
        for (BaseCRUDSupport crudSupport : crudSupports) {
            // Null helpers are skipped, so cleanup still runs over an argument list that holds
            // nulls.
            if (crudSupport != null) {
                crudSupport.setDatabaseToNull();
            }
        }
    }
}
