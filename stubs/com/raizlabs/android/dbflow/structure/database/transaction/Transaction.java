// Replacement for DBFlow (com.raizlabs.android.dbflow, not served): runs an ITransaction in one SQLite
// transaction on a background queue; success/error are posted to the main thread.
package com.raizlabs.android.dbflow.structure.database.transaction;

import android.os.Handler;
import android.os.Looper;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Transaction {
    public interface Success {
        void onSuccess(Transaction transaction);
    }

    public interface Error {
        void onError(Transaction transaction, Throwable error);
    }

    private static final ExecutorService QUEUE = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "DBFlow Transaction Queue");
        thread.setDaemon(true);
        return thread;
    });

    private final ITransaction transaction;
    private final DatabaseDefinition database;
    private final Success success;
    private final Error error;

    Transaction(Builder builder) {
        transaction = builder.transaction;
        database = builder.database;
        success = builder.success;
        error = builder.error;
    }

    /** Queues the transaction and returns at once. */
    public void execute() {
        // Unlike DBFlow, whose execute() hands the transaction to the database's own transaction
        // manager, this stub queues every transaction on one static daemon thread that all
        // databases share.
        QUEUE.execute(this::executeSync);
    }

    public void executeSync() {
        try {
            database.executeTransaction(transaction);
        } catch (Throwable t) {
            if (error == null) {
                throw new RuntimeException("An exception occurred while executing a transaction", t);
            }
            new Handler(Looper.getMainLooper()).post(() -> error.onError(this, t));
            return;
        }
        if (success != null) {
            new Handler(Looper.getMainLooper()).post(() -> success.onSuccess(this));
        }
    }

    public static final class Builder {
        final ITransaction transaction;
        final DatabaseDefinition database;
        Success success;
        Error error;

        public Builder(ITransaction transaction, DatabaseDefinition database) {
            this.transaction = transaction;
            this.database = database;
        }

        public Builder success(Success success) {
            this.success = success;
            return this;
        }

        public Builder error(Error error) {
            this.error = error;
            return this;
        }

        public Transaction build() {
            return new Transaction(this);
        }
    }
}
