// Stand-in for Realm Java (io.realm): what the Realm instances share (open/closed state, write
// transactions) over the in-memory RealmStore.
package io.realm;

public abstract class BaseRealm {

    final RealmStore store = RealmStore.INSTANCE;
    private boolean closed;
    private boolean inTransaction;

    public void checkIfValid() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    public boolean isClosed() {
        return closed;
    }

    public void close() {
        if (inTransaction) {
            cancelTransaction();
        }
        closed = true;
    }

    public boolean isInTransaction() {
        return inTransaction;
    }

    public void beginTransaction() {
        checkIfValid();
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        store.writeLock.lock();
        inTransaction = true;
    }

    public void commitTransaction() {
        endTransaction();
    }

    /** The stand-in keeps no undo log: what the transaction already wrote stays. */
    public void cancelTransaction() {
        endTransaction();
    }

    private void endTransaction() {
        checkIfValid();
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
        inTransaction = false;
        store.writeLock.unlock();
    }

    void checkIsInTransaction() {
        checkIfValid();
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }
}
