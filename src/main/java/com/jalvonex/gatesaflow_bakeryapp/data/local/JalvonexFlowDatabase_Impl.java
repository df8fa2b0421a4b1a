/*
 * Concrete Room database in which each DAO accessor reads a holder built over a DaoFactory index
 * and casts the value to its DAO type, with syncDao reading the same holder as priceDao. Room
 * calls the create methods while building the database. The open delegate receives this instance
 * and calls r to start invalidation tracking on an opened connection. The tracker watches the
 * eight listed tables, and clearAllTables deletes rows from those same eight. No type converters,
 * auto-migration specs or auto migrations are supplied.
 */
package com.jalvonex.gatesaflow_bakeryapp.data.local;

import collection.TypeMarker;

import app.database.dao.BakingEntryDao;
import app.database.dao.CashTransactionDao;
import app.database.dao.LeftoverItemDao;
import dao.PriceDao;
import app.database.dao.PriceSnapshotDao;
import app.database.dao.ProductDao;
import dao.ShiftDao;
import app.database.dao.StaffDao;
import dao.SyncQueueDao;
import app.database.dao.SyncDao;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLiteConnection;

import app.db.sqlite.Connection;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import lazyinit.LazyHolder;

import reflect.ClassRefs;

import app.storage.DaoFactory;
import app.storage.DatabaseSchemaDelegate;

/**
 * The raw LinkedHashMap, Set and List types below are what produce the unchecked warnings silenced
 * here.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class JalvonexFlowDatabase_Impl extends JalvonexFlowDatabase {
  // Each holder gets its own DaoFactory index, from 0 to 8. The casts in the accessors below hold
  // only while each index yields the matching DAO type: snapshot is 6, sync queue 7 and price 8.
  public final LazyHolder _productDao = new LazyHolder(new DaoFactory(this, 0));

  public final LazyHolder _staffDao = new LazyHolder(new DaoFactory(this, 1));

  public final LazyHolder _shiftDao = new LazyHolder(new DaoFactory(this, 2));

  public final LazyHolder _bakingEntryDao = new LazyHolder(new DaoFactory(this, 3));

  public final LazyHolder _leftoverItemDao = new LazyHolder(new DaoFactory(this, 4));

  public final LazyHolder _cashTransactionDao = new LazyHolder(new DaoFactory(this, 5));

  // Declared out of index order; the index passed to DaoFactory, not the field position, decides
  // which DAO a holder yields.
  public final LazyHolder _syncQueueDao = new LazyHolder(new DaoFactory(this, 7));

  public final LazyHolder _priceDao = new LazyHolder(new DaoFactory(this, 8));

  public final LazyHolder _priceSnapshotDao = new LazyHolder(new DaoFactory(this, 6));

  @Override
  public final RoomOpenDelegate createOpenDelegate() {
    return new DatabaseSchemaDelegate(this);
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // No shadow tables and no views, so only the table names passed next are tracked.
    final LinkedHashMap shadowTablesMap = new LinkedHashMap<>();
    final LinkedHashMap viewTables = new LinkedHashMap<>();
    return new InvalidationTracker(this, shadowTablesMap, viewTables, "products","staff","shifts","baking_entries","leftover_items","cash_transactions","price_snapshots","sync_queue");
  }

  @Override
  public final LinkedHashMap getRequiredTypeConverters() {
    // Each DAO class maps to TypeMarker.EMPTY, meaning it needs no type converter; LinkedHashMap
    // keeps the nine entries in insertion order.
    final LinkedHashMap _typeConvertersMap = new LinkedHashMap<>();
    Class productDaoClass = ClassRefs.of(ProductDao.class);
    TypeMarker empty = TypeMarker.EMPTY;
    _typeConvertersMap.put(productDaoClass, empty);
    _typeConvertersMap.put(ClassRefs.of(StaffDao.class), empty);
    _typeConvertersMap.put(ClassRefs.of(ShiftDao.class), empty);
    _typeConvertersMap.put(ClassRefs.of(BakingEntryDao.class), empty);
    _typeConvertersMap.put(ClassRefs.of(LeftoverItemDao.class), empty);
    _typeConvertersMap.put(ClassRefs.of(CashTransactionDao.class), empty);
    _typeConvertersMap.put(ClassRefs.of(SyncQueueDao.class), empty);
    _typeConvertersMap.put(ClassRefs.of(PriceDao.class), empty);
    _typeConvertersMap.put(ClassRefs.of(PriceSnapshotDao.class), empty);
    return _typeConvertersMap;
  }

  @Override
  public final Set getRequiredAutoMigrationSpecs() {
    // Empty set: no auto-migration spec is required.
    final Set _autoMigrationSpecsSet = new LinkedHashSet<>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List getAutoMigrations(final Map autoMigrationSpecs) {
    // The autoMigrationSpecs argument is not read; the empty list means Room applies no auto
    // migrations here.
    final List _autoMigrations = new ArrayList<>();
    return _autoMigrations;
  }

  @Override
  public final ProductDao productDao() {
    return (ProductDao) _productDao.getValue();
  }

  @Override
  public final StaffDao staffDao() {
    return (StaffDao) _staffDao.getValue();
  }

  @Override
  public final ShiftDao shiftDao() {
    return (ShiftDao) _shiftDao.getValue();
  }

  @Override
  public final BakingEntryDao bakingEntryDao() {
    return (BakingEntryDao) _bakingEntryDao.getValue();
  }

  @Override
  public final LeftoverItemDao leftoverItemDao() {
    return (LeftoverItemDao) _leftoverItemDao.getValue();
  }

  @Override
  public final CashTransactionDao cashTransactionDao() {
    return (CashTransactionDao) _cashTransactionDao.getValue();
  }

  @Override
  public final SyncQueueDao syncQueueDao() {
    return (SyncQueueDao) _syncQueueDao.getValue();
  }

  @Override
  public final PriceSnapshotDao priceSnapshotDao() {
    return (PriceSnapshotDao) _priceSnapshotDao.getValue();
  }

  @Override
  public final PriceDao priceDao() {
    return (PriceDao) _priceDao.getValue();
  }

  @Override
  public final SyncDao syncDao() {
    // Casts the value held by _priceDao, so the object built for index 8 has to implement SyncDao
    // as well as PriceDao, or this cast throws ClassCastException.
    return (SyncDao) _priceDao.getValue();
  }

  @Override
  public final void clearAllTables() {
    // true is Room's hasForeignKeys flag; the table list matches the invalidation tracker's, in
    // the same order.
    performClear(true, "products", "staff", "shifts", "baking_entries", "leftover_items", "cash_transactions", "price_snapshots", "sync_queue");
  }

  /**
   * Lets the schema delegate start the invalidation tracker on an opened connection.
   */
  public final void r(SQLiteConnection connection) {
    // An app Connection wrapper is unwrapped to its inner connection field, so the tracker is set
    // up on the underlying connection; any other connection is passed on unchanged.
    internalInitInvalidationTracker(connection instanceof Connection ? ((Connection) connection).connection : connection);
  }
}
