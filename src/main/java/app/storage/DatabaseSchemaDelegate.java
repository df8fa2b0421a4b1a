/*
 * Creates, drops and verifies a local SQLite schema of eight tables: products, staff, shifts, four
 * tables keyed by shift, and a standalone sync_queue. Method a creates the tables and indexes and
 * writes the identity string into room_master_table, and c drops the eight tables. Method t turns
 * on foreign key enforcement before passing the connection to the database object. Method w
 * rebuilds an expected description of each table, compares it with what a.a_2.t0 returns for that
 * table, and stops at the first mismatch. The statements in a and the descriptions in w describe
 * the same schema, so a change to one without the other makes w report a mismatch.
 */
package app.storage;

import kotlin.collections.CollectionsKt;
import c2.k0_2;

import com.jalvonex.gatesaflow_bakeryapp.data.local.JalvonexFlowDatabase_Impl;

import room.ipc.a0_2;

import kotlin.jvm.internal.Intrinsics;

import j2.g_2;
import j2.h_2;
import j2.i;
import j2.j_2;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import q8.t1_2;
import c8.b_2;
import app.db.sqlite.a_2;

/**
 * Delegate class for Room schema delegate that handles versioning and integrity checks.
 */
public final class DatabaseSchemaDelegate extends k0_2 {
    /**
     * The database object that t passes each connection to once foreign keys are on; it is the
     * only field declared here.
     */
    public final JalvonexFlowDatabase_Impl database;

    public DatabaseSchemaDelegate(JalvonexFlowDatabase_Impl database) {
        // The first string is also the identity value that a writes into room_master_table. The
        // number and the second string go to the superclass as given.
        super("281346b5a5113a2eb34ea4e2354b1baa", 6, "fd183eb61a620c77cd093d47ed83fc91");
        this.database = database;
    }

    /**
     * Every statement uses IF NOT EXISTS, so running this against a database that already has
     * these tables leaves them and their rows untouched. Referenced tables (products, staff,
     * shifts) are created before the tables whose foreign keys point at them.
     */
    @Override
    public final void a(a_2 connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        // price is stored as TEXT, and w expects exactly that type. isArchived, createdAt and
        // updatedAt have no DEFAULT, so every insert must supply them.
        b_2.N(connection, "CREATE TABLE IF NOT EXISTS `products` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `price` TEXT NOT NULL, `isArchived` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Unique on name alone, so a second product with an existing name is rejected even if the
        // first one is archived.
        b_2.N(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_products_name` ON `products` (`name`)");
        b_2.N(connection, "CREATE INDEX IF NOT EXISTS `index_products_isArchived` ON `products` (`isArchived`)");
        // Unlike products, isArchived and updatedAt carry DEFAULT 0, so an insert that omits them
        // stores 0, and w expects that default too.
        b_2.N(connection, "CREATE TABLE IF NOT EXISTS `staff` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `isArchived` INTEGER NOT NULL DEFAULT 0, `updatedAt` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))");
        b_2.N(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_staff_name` ON `staff` (`name`)");
        b_2.N(connection, "CREATE INDEX IF NOT EXISTS `index_staff_isArchived` ON `staff` (`isArchived`)");
        // closedAt and the five result columns from revenue to discrepancy are nullable, so a
        // shift row can be inserted with only its opening values. With NO ACTION and foreign keys
        // on, a staff row that still has shifts cannot be deleted.
        b_2.N(connection, "CREATE TABLE IF NOT EXISTS `shifts` (`id` TEXT NOT NULL, `staffId` TEXT NOT NULL, `openingDeposit` TEXT NOT NULL, `status` TEXT NOT NULL, `openedAt` INTEGER NOT NULL, `closedAt` INTEGER, `revenue` TEXT, `netTransactions` TEXT, `expectedCash` TEXT, `actualCash` TEXT, `discrepancy` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`staffId`) REFERENCES `staff`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        b_2.N(connection, "CREATE INDEX IF NOT EXISTS `index_shifts_staffId` ON `shifts` (`staffId`)");
        b_2.N(connection, "CREATE INDEX IF NOT EXISTS `index_shifts_status` ON `shifts` (`status`)");
        b_2.N(connection, "CREATE INDEX IF NOT EXISTS `index_shifts_openedAt` ON `shifts` (`openedAt`)");
        // Deleting a shift also deletes its baking entries (CASCADE), while deleting a product
        // that any entry references is refused (RESTRICT). isDeleted is required but deletedAt may
        // stay null.
        b_2.N(connection, "CREATE TABLE IF NOT EXISTS `baking_entries` (`id` TEXT NOT NULL, `shiftId` TEXT NOT NULL, `productId` TEXT NOT NULL, `quantity` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `type` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `deletedAt` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`shiftId`) REFERENCES `shifts`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`productId`) REFERENCES `products`(`id`) ON UPDATE NO ACTION ON DELETE RESTRICT )");
        b_2.N(connection, "CREATE INDEX IF NOT EXISTS `index_baking_entries_shiftId` ON `baking_entries` (`shiftId`)");
        b_2.N(connection, "CREATE INDEX IF NOT EXISTS `index_baking_entries_productId` ON `baking_entries` (`productId`)");
        // The composite key (shiftId, productId) allows at most one leftover row per product per
        // shift, so a second insert for the same pair conflicts.
        b_2.N(connection, "CREATE TABLE IF NOT EXISTS `leftover_items` (`shiftId` TEXT NOT NULL, `productId` TEXT NOT NULL, `quantity` INTEGER NOT NULL, PRIMARY KEY(`shiftId`, `productId`), FOREIGN KEY(`shiftId`) REFERENCES `shifts`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`productId`) REFERENCES `products`(`id`) ON UPDATE NO ACTION ON DELETE RESTRICT )");
        b_2.N(connection, "CREATE INDEX IF NOT EXISTS `index_leftover_items_shiftId` ON `leftover_items` (`shiftId`)");
        b_2.N(connection, "CREATE INDEX IF NOT EXISTS `index_leftover_items_productId` ON `leftover_items` (`productId`)");
        // amount is TEXT like price. description and deletedAt are the only nullable columns, and
        // rows are removed along with their shift.
        b_2.N(connection, "CREATE TABLE IF NOT EXISTS `cash_transactions` (`id` TEXT NOT NULL, `shiftId` TEXT NOT NULL, `amount` TEXT NOT NULL, `description` TEXT, `timestamp` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `deletedAt` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`shiftId`) REFERENCES `shifts`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        b_2.N(connection, "CREATE INDEX IF NOT EXISTS `index_cash_transactions_shiftId` ON `cash_transactions` (`shiftId`)");
        // Same key and foreign-key pattern as leftover_items: one priceAtOpen per product per
        // shift, removed with the shift, and it blocks deletion of the product.
        b_2.N(connection, "CREATE TABLE IF NOT EXISTS `price_snapshots` (`shiftId` TEXT NOT NULL, `productId` TEXT NOT NULL, `priceAtOpen` TEXT NOT NULL, PRIMARY KEY(`shiftId`, `productId`), FOREIGN KEY(`shiftId`) REFERENCES `shifts`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`productId`) REFERENCES `products`(`id`) ON UPDATE NO ACTION ON DELETE RESTRICT )");
        b_2.N(connection, "CREATE INDEX IF NOT EXISTS `index_price_snapshots_shiftId` ON `price_snapshots` (`shiftId`)");
        b_2.N(connection, "CREATE INDEX IF NOT EXISTS `index_price_snapshots_productId` ON `price_snapshots` (`productId`)");
        // No foreign keys link this table to the others. id is an AUTOINCREMENT integer, and
        // occurredAt, createdAt and syncedAt are TEXT, unlike the INTEGER timestamps in the other
        // tables.
        b_2.N(connection, "CREATE TABLE IF NOT EXISTS `sync_queue` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `eventId` TEXT NOT NULL, `entity` TEXT NOT NULL, `entityId` TEXT NOT NULL, `action` TEXT NOT NULL, `payloadJson` TEXT NOT NULL, `metaJson` TEXT, `occurredAt` TEXT NOT NULL, `status` TEXT NOT NULL, `retryCount` INTEGER NOT NULL, `lastError` TEXT, `createdAt` TEXT NOT NULL, `syncedAt` TEXT)");
        // A second row with an eventId that already exists is rejected by this unique index.
        b_2.N(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_sync_queue_eventId` ON `sync_queue` (`eventId`)");
        b_2.N(connection, "CREATE INDEX IF NOT EXISTS `index_sync_queue_status` ON `sync_queue` (`status`)");
        b_2.N(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps a single row however many times a runs. The stored
        // hash equals the first constructor argument.
        b_2.N(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '281346b5a5113a2eb34ea4e2354b1baa')");
    }

    /**
     * Drops the eight app tables with IF EXISTS, so a missing table is not an error.
     * room_master_table is left in place.
     */
    @Override
    public final void c(a_2 connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        b_2.N(connection, "DROP TABLE IF EXISTS `products`");
        b_2.N(connection, "DROP TABLE IF EXISTS `staff`");
        b_2.N(connection, "DROP TABLE IF EXISTS `shifts`");
        b_2.N(connection, "DROP TABLE IF EXISTS `baking_entries`");
        b_2.N(connection, "DROP TABLE IF EXISTS `leftover_items`");
        b_2.N(connection, "DROP TABLE IF EXISTS `cash_transactions`");
        b_2.N(connection, "DROP TABLE IF EXISTS `price_snapshots`");
        b_2.N(connection, "DROP TABLE IF EXISTS `sync_queue`");
    }

    /**
     * Beyond the null check nothing is done here; u below is the same.
     */
    @Override
    public final void s(a_2 connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
    }

    @Override
    public final void t(a_2 connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        // Runs before database.r, so anything executed on the connection there already has foreign
        // keys enforced.
        b_2.N(connection, "PRAGMA foreign_keys = ON");
        database.r(connection);
    }

    @Override
    public final void u(a_2 connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
    }

    /**
     * Only the null check and the forwarding to t1_2.B happen here.
     */
    @Override
    public final void v(a_2 connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        t1_2.B(connection);
    }

    /**
     * Tables are checked in the order products, staff, shifts, baking_entries, leftover_items,
     * cash_transactions, price_snapshots, sync_queue. The first mismatch returns a failed a0_2 and
     * later tables are not checked. Only when all eight match does it return true with a null
     * message.
     */
    @Override
    public final a0_2 w(a_2 connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        // Each g_2 mirrors one column of the CREATE statement in a: its name, its SQL type, true
        // where the column is NOT NULL, its position in the primary key (0 when the column is not
        // in it), and its DEFAULT text, null here. For example, id is the sole key, so its
        // position is 1.
        Map<String, g_2> columns = new LinkedHashMap();
        columns.put("id", new g_2("id", "TEXT", true, 1, null, 1));
        columns.put("name", new g_2("name", "TEXT", true, 0, null, 1));
        columns.put("price", new g_2("price", "TEXT", true, 0, null, 1));
        columns.put("isArchived", new g_2("isArchived", "INTEGER", true, 0, null, 1));
        columns.put("createdAt", new g_2("createdAt", "INTEGER", true, 0, null, 1));
        columns.put("updatedAt", new g_2("updatedAt", "INTEGER", true, 0, null, 1));
        // Empty because the products statement has no FOREIGN KEY clause.
        Set<h_2> foreignKeys = new LinkedHashSet();
        Set<i> indices = new LinkedHashSet();
        // Each i gives an index name, whether it is unique, its columns and their sort orders.
        // Only index_products_name passes true, matching CREATE UNIQUE INDEX.
        indices.add(new i("index_products_name", true, CollectionsKt.listOf("name"), CollectionsKt.listOf("ASC")));
        indices.add(new i("index_products_isArchived", false, CollectionsKt.listOf("isArchived"), CollectionsKt.listOf("ASC")));
        j_2 expected = new j_2("products", columns, foreignKeys, indices);
        // The expected side is built fresh on every call and compared with equals against whatever
        // a.a_2.t0 returns for the same connection and table name.
        j_2 existing = a.a_2.t0(connection, "products");
        if (!expected.equals(existing)) {
            // The message names the entity class and prints both descriptions, so the differing
            // column, key or index can be read off directly.
            return new a0_2(false, "products(com.jalvonex.gatesaflow_bakeryapp.data.local.entity.ProductEntity).\n Expected:\n" + expected + "\n Found:\n" + existing, 0);
        }

        Map<String, g_2> columns2 = new LinkedHashMap();
        columns2.put("id", new g_2("id", "TEXT", true, 1, null, 1));
        columns2.put("name", new g_2("name", "TEXT", true, 0, null, 1));
        columns2.put("createdAt", new g_2("createdAt", "INTEGER", true, 0, null, 1));
        // The "0" here and on updatedAt mirrors DEFAULT 0 in the staff statement. The products
        // columns pass null because that statement has no defaults.
        columns2.put("isArchived", new g_2("isArchived", "INTEGER", true, 0, "0", 1));
        columns2.put("updatedAt", new g_2("updatedAt", "INTEGER", true, 0, "0", 1));
        Set<h_2> foreignKeys2 = new LinkedHashSet();
        Set<i> indices2 = new LinkedHashSet();
        indices2.add(new i("index_staff_name", true, CollectionsKt.listOf("name"), CollectionsKt.listOf("ASC")));
        indices2.add(new i("index_staff_isArchived", false, CollectionsKt.listOf("isArchived"), CollectionsKt.listOf("ASC")));
        j_2 expected2 = new j_2("staff", columns2, foreignKeys2, indices2);
        j_2 existing2 = a.a_2.t0(connection, "staff");
        if (!expected2.equals(existing2)) {
            return new a0_2(false, "staff(com.jalvonex.gatesaflow_bakeryapp.data.local.entity.StaffEntity).\n Expected:\n" + expected2 + "\n Found:\n" + existing2, 0);
        }

        Map<String, g_2> columns3 = new LinkedHashMap();
        columns3.put("id", new g_2("id", "TEXT", true, 1, null, 1));
        columns3.put("staffId", new g_2("staffId", "TEXT", true, 0, null, 1));
        columns3.put("openingDeposit", new g_2("openingDeposit", "TEXT", true, 0, null, 1));
        columns3.put("status", new g_2("status", "TEXT", true, 0, null, 1));
        columns3.put("openedAt", new g_2("openedAt", "INTEGER", true, 0, null, 1));
        // false matches the nullable closedAt and the result columns below it. Every other shifts
        // column is NOT NULL and passes true.
        columns3.put("closedAt", new g_2("closedAt", "INTEGER", false, 0, null, 1));
        columns3.put("revenue", new g_2("revenue", "TEXT", false, 0, null, 1));
        columns3.put("netTransactions", new g_2("netTransactions", "TEXT", false, 0, null, 1));
        columns3.put("expectedCash", new g_2("expectedCash", "TEXT", false, 0, null, 1));
        columns3.put("actualCash", new g_2("actualCash", "TEXT", false, 0, null, 1));
        columns3.put("discrepancy", new g_2("discrepancy", "TEXT", false, 0, null, 1));
        Set<h_2> foreignKeys3 = new LinkedHashSet();
        // Arguments follow the FOREIGN KEY clause: referenced table, ON DELETE action, ON UPDATE
        // action, local columns and referenced columns. Both actions are NO ACTION here.
        foreignKeys3.add(new h_2("staff", "NO ACTION", "NO ACTION", CollectionsKt.listOf("staffId"), CollectionsKt.listOf("id")));
        Set<i> indices3 = new LinkedHashSet();
        indices3.add(new i("index_shifts_staffId", false, CollectionsKt.listOf("staffId"), CollectionsKt.listOf("ASC")));
        indices3.add(new i("index_shifts_status", false, CollectionsKt.listOf("status"), CollectionsKt.listOf("ASC")));
        indices3.add(new i("index_shifts_openedAt", false, CollectionsKt.listOf("openedAt"), CollectionsKt.listOf("ASC")));
        j_2 expected3 = new j_2("shifts", columns3, foreignKeys3, indices3);
        j_2 existing3 = a.a_2.t0(connection, "shifts");
        if (!expected3.equals(existing3)) {
            return new a0_2(false, "shifts(com.jalvonex.gatesaflow_bakeryapp.data.local.entity.ShiftEntity).\n Expected:\n" + expected3 + "\n Found:\n" + existing3, 0);
        }

        // isDeleted is NOT NULL with no default, so it passes true and null. deletedAt is the only
        // nullable column in this table.
        Map<String, g_2> columns4 = new LinkedHashMap();
        columns4.put("id", new g_2("id", "TEXT", true, 1, null, 1));
        columns4.put("shiftId", new g_2("shiftId", "TEXT", true, 0, null, 1));
        columns4.put("productId", new g_2("productId", "TEXT", true, 0, null, 1));
        columns4.put("quantity", new g_2("quantity", "INTEGER", true, 0, null, 1));
        columns4.put("timestamp", new g_2("timestamp", "INTEGER", true, 0, null, 1));
        columns4.put("type", new g_2("type", "TEXT", true, 0, null, 1));
        columns4.put("isDeleted", new g_2("isDeleted", "INTEGER", true, 0, null, 1));
        columns4.put("deletedAt", new g_2("deletedAt", "INTEGER", false, 0, null, 1));
        Set<h_2> foreignKeys4 = new LinkedHashSet();
        // CASCADE in the second position matches ON DELETE CASCADE on shiftId. The products key
        // below puts RESTRICT there to match ON DELETE RESTRICT.
        foreignKeys4.add(new h_2("shifts", "CASCADE", "NO ACTION", CollectionsKt.listOf("shiftId"), CollectionsKt.listOf("id")));
        foreignKeys4.add(new h_2("products", "RESTRICT", "NO ACTION", CollectionsKt.listOf("productId"), CollectionsKt.listOf("id")));
        Set<i> indices4 = new LinkedHashSet();
        indices4.add(new i("index_baking_entries_shiftId", false, CollectionsKt.listOf("shiftId"), CollectionsKt.listOf("ASC")));
        indices4.add(new i("index_baking_entries_productId", false, CollectionsKt.listOf("productId"), CollectionsKt.listOf("ASC")));
        j_2 expected4 = new j_2("baking_entries", columns4, foreignKeys4, indices4);
        j_2 existing4 = a.a_2.t0(connection, "baking_entries");
        if (!expected4.equals(existing4)) {
            return new a0_2(false, "baking_entries(com.jalvonex.gatesaflow_bakeryapp.data.local.entity.BakingEntryEntity).\n Expected:\n" + expected4 + "\n Found:\n" + existing4, 0);
        }

        Map<String, g_2> columns5 = new LinkedHashMap();
        // Positions 1 and 2 on shiftId and productId match the order in PRIMARY KEY(`shiftId`,
        // `productId`). quantity passes 0 because it is not part of the key.
        columns5.put("shiftId", new g_2("shiftId", "TEXT", true, 1, null, 1));
        columns5.put("productId", new g_2("productId", "TEXT", true, 2, null, 1));
        columns5.put("quantity", new g_2("quantity", "INTEGER", true, 0, null, 1));
        Set<h_2> foreignKeys5 = new LinkedHashSet();
        foreignKeys5.add(new h_2("shifts", "CASCADE", "NO ACTION", CollectionsKt.listOf("shiftId"), CollectionsKt.listOf("id")));
        foreignKeys5.add(new h_2("products", "RESTRICT", "NO ACTION", CollectionsKt.listOf("productId"), CollectionsKt.listOf("id")));
        Set<i> indices5 = new LinkedHashSet();
        indices5.add(new i("index_leftover_items_shiftId", false, CollectionsKt.listOf("shiftId"), CollectionsKt.listOf("ASC")));
        indices5.add(new i("index_leftover_items_productId", false, CollectionsKt.listOf("productId"), CollectionsKt.listOf("ASC")));
        j_2 expected5 = new j_2("leftover_items", columns5, foreignKeys5, indices5);
        j_2 existing5 = a.a_2.t0(connection, "leftover_items");
        if (!expected5.equals(existing5)) {
            return new a0_2(false, "leftover_items(com.jalvonex.gatesaflow_bakeryapp.data.local.entity.LeftoverItemEntity).\n Expected:\n" + expected5 + "\n Found:\n" + existing5, 0);
        }

        // Only one foreign key is expected, to shifts, matching the single FOREIGN KEY clause in
        // the cash_transactions statement.
        Map<String, g_2> columns6 = new LinkedHashMap();
        columns6.put("id", new g_2("id", "TEXT", true, 1, null, 1));
        columns6.put("shiftId", new g_2("shiftId", "TEXT", true, 0, null, 1));
        columns6.put("amount", new g_2("amount", "TEXT", true, 0, null, 1));
        columns6.put("description", new g_2("description", "TEXT", false, 0, null, 1));
        columns6.put("timestamp", new g_2("timestamp", "INTEGER", true, 0, null, 1));
        columns6.put("isDeleted", new g_2("isDeleted", "INTEGER", true, 0, null, 1));
        columns6.put("deletedAt", new g_2("deletedAt", "INTEGER", false, 0, null, 1));
        Set<h_2> foreignKeys6 = new LinkedHashSet();
        foreignKeys6.add(new h_2("shifts", "CASCADE", "NO ACTION", CollectionsKt.listOf("shiftId"), CollectionsKt.listOf("id")));
        Set<i> indices6 = new LinkedHashSet();
        indices6.add(new i("index_cash_transactions_shiftId", false, CollectionsKt.listOf("shiftId"), CollectionsKt.listOf("ASC")));
        j_2 expected6 = new j_2("cash_transactions", columns6, foreignKeys6, indices6);
        j_2 existing6 = a.a_2.t0(connection, "cash_transactions");
        if (!expected6.equals(existing6)) {
            return new a0_2(false, "cash_transactions(com.jalvonex.gatesaflow_bakeryapp.data.local.entity.CashTransactionEntity).\n Expected:\n" + expected6 + "\n Found:\n" + existing6, 0);
        }

        // Same shape as leftover_items: a two-column key at positions 1 and 2, CASCADE toward
        // shifts, RESTRICT toward products, and one index per key column.
        Map<String, g_2> columns7 = new LinkedHashMap();
        columns7.put("shiftId", new g_2("shiftId", "TEXT", true, 1, null, 1));
        columns7.put("productId", new g_2("productId", "TEXT", true, 2, null, 1));
        columns7.put("priceAtOpen", new g_2("priceAtOpen", "TEXT", true, 0, null, 1));
        Set<h_2> foreignKeys7 = new LinkedHashSet();
        foreignKeys7.add(new h_2("shifts", "CASCADE", "NO ACTION", CollectionsKt.listOf("shiftId"), CollectionsKt.listOf("id")));
        foreignKeys7.add(new h_2("products", "RESTRICT", "NO ACTION", CollectionsKt.listOf("productId"), CollectionsKt.listOf("id")));
        Set<i> indices7 = new LinkedHashSet();
        indices7.add(new i("index_price_snapshots_shiftId", false, CollectionsKt.listOf("shiftId"), CollectionsKt.listOf("ASC")));
        indices7.add(new i("index_price_snapshots_productId", false, CollectionsKt.listOf("productId"), CollectionsKt.listOf("ASC")));
        j_2 expected7 = new j_2("price_snapshots", columns7, foreignKeys7, indices7);
        j_2 existing7 = a.a_2.t0(connection, "price_snapshots");
        if (!expected7.equals(existing7)) {
            return new a0_2(false, "price_snapshots(com.jalvonex.gatesaflow_bakeryapp.data.local.entity.PriceSnapshotEntity).\n Expected:\n" + expected7 + "\n Found:\n" + existing7, 0);
        }

        Map<String, g_2> columns8 = new LinkedHashMap();
        // id is INTEGER at key position 1. No argument carries AUTOINCREMENT.
        columns8.put("id", new g_2("id", "INTEGER", true, 1, null, 1));
        columns8.put("eventId", new g_2("eventId", "TEXT", true, 0, null, 1));
        columns8.put("entity", new g_2("entity", "TEXT", true, 0, null, 1));
        columns8.put("entityId", new g_2("entityId", "TEXT", true, 0, null, 1));
        columns8.put("action", new g_2("action", "TEXT", true, 0, null, 1));
        columns8.put("payloadJson", new g_2("payloadJson", "TEXT", true, 0, null, 1));
        columns8.put("metaJson", new g_2("metaJson", "TEXT", false, 0, null, 1));
        columns8.put("occurredAt", new g_2("occurredAt", "TEXT", true, 0, null, 1));
        columns8.put("status", new g_2("status", "TEXT", true, 0, null, 1));
        columns8.put("retryCount", new g_2("retryCount", "INTEGER", true, 0, null, 1));
        columns8.put("lastError", new g_2("lastError", "TEXT", false, 0, null, 1));
        columns8.put("createdAt", new g_2("createdAt", "TEXT", true, 0, null, 1));
        columns8.put("syncedAt", new g_2("syncedAt", "TEXT", false, 0, null, 1));
        Set<h_2> foreignKeys8 = new LinkedHashSet();
        Set<i> indices8 = new LinkedHashSet();
        // Two indexes and no foreign keys: eventId is unique and status is not, matching the two
        // index statements in a.
        indices8.add(new i("index_sync_queue_eventId", true, CollectionsKt.listOf("eventId"), CollectionsKt.listOf("ASC")));
        indices8.add(new i("index_sync_queue_status", false, CollectionsKt.listOf("status"), CollectionsKt.listOf("ASC")));
        j_2 expected8 = new j_2("sync_queue", columns8, foreignKeys8, indices8);
        j_2 existing8 = a.a_2.t0(connection, "sync_queue");
        if (!expected8.equals(existing8)) {
            return new a0_2(false, "sync_queue(com.jalvonex.gatesaflow_bakeryapp.data.local.entity.SyncQueueEntity).\n Expected:\n" + expected8 + "\n Found:\n" + existing8, 0);
        }

        // Reached only when all eight tables matched their expected descriptions.
        return new a0_2(true, null, 0);
    }
}
