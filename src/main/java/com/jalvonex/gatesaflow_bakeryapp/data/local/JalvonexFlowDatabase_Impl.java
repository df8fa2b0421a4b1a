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

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import lazyinit.LazyHolder;

import persistence.TableChangeTracker;

import reflect.ClassRef;
import reflect.ClassRefs;

import schema.OpenDelegate;

import app.storage.DaoFactory;
import app.storage.DatabaseSchemaDelegate;

@SuppressWarnings({"unchecked", "deprecation"})
public final class JalvonexFlowDatabase_Impl extends JalvonexFlowDatabase {
  // Each holder gets its own DaoFactory index, from 0 to 8. The casts in the accessors below hold
  // only while each index yields the matching DAO type. Note that price is 7 and snapshot is 8,
  // which is not the accessor order.
  public final LazyHolder _productDao = new LazyHolder(new DaoFactory(this, 0));

  public final LazyHolder _staffDao = new LazyHolder(new DaoFactory(this, 1));

  public final LazyHolder _shiftDao = new LazyHolder(new DaoFactory(this, 2));

  public final LazyHolder _bakingEntryDao = new LazyHolder(new DaoFactory(this, 3));

  public final LazyHolder _leftoverItemDao = new LazyHolder(new DaoFactory(this, 4));

  public final LazyHolder _cashTransactionDao = new LazyHolder(new DaoFactory(this, 5));

  public final LazyHolder _syncQueueDao = new LazyHolder(new DaoFactory(this, 6));

  public final LazyHolder _priceDao = new LazyHolder(new DaoFactory(this, 7));

  public final LazyHolder _priceSnapshotDao = new LazyHolder(new DaoFactory(this, 8));

  @Override
  public final OpenDelegate createOpenDelegate() {
    return new DatabaseSchemaDelegate(this);
  }

  @Override
  public final TableChangeTracker createInvalidationTracker() {
    // Both maps stay empty, so no shadow tables or views are registered. Only the eight table
    // names passed below are tracked.
    final LinkedHashMap shadowTablesMap = new LinkedHashMap<>();
    final LinkedHashMap viewTables = new LinkedHashMap<>();
    // A table missing from this list gets no change tracking here. Keep it in step with the
    // schema.
    return new TableChangeTracker(this, shadowTablesMap, viewTables, "products","staff","shifts","baking_entries","leftover_items","cash_transactions","price_snapshots","sync_queue");
  }

  // Every DAO interface maps to the same shared EMPTY marker. LinkedHashMap keeps the insertion
  // order shown.
  @Override
  public final LinkedHashMap getRequiredTypeConverters() {
    final LinkedHashMap _typeConvertersMap = new LinkedHashMap<>();
    ClassRef productDaoClass = ClassRefs.of(ProductDao.class);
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

  // Always returns an empty set: no auto-migration specs are declared.
  @Override
  public final Set getRequiredAutoMigrationSpecs() {
    final Set _autoMigrationSpecsSet = new LinkedHashSet<>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List getAutoMigrations(final LinkedHashMap autoMigrationSpecs) {
    final List _autoMigrations = new ArrayList<>();
    return _autoMigrations;
  }

  // The cast throws ClassCastException if the holder's factory index ever produces a different DAO
  // type.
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
}
