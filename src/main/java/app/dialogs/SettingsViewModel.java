/*
 * View model that fills two observable holders from app settings, the stored default deposit as a
 * BigDecimal and the currency symbol. It also exposes the sync_queue table as LiveData built from
 * a database flow. All of this happens in the constructor.
 */
package app.dialogs;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.FlowLiveDataConversions;
import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.d1_2;
import androidx.lifecycle.n0_2;

import app.data.query.DbQueryFunction;
import app.flow.Closeables;
import app.database.dao.UserDao;
import app.storage.AppPreferences;

import com.jalvonex.gatesaflow_bakeryapp.JalvonexFlowApplication;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

public final class SettingsViewModel extends AndroidViewModel {
    public final LiveData syncQueue;
    public final AppPreferences settings;

    public final n0_2 deposit;
    /**
     * depositData is the same object as deposit, not a copy; currencyData aliases currency in the
     * same way.
     */
    public final n0_2 depositData;
    public final n0_2 currency;
    public final n0_2 currencyData;

    public SettingsViewModel(Application app) {
        super(app);
        Intrinsics.checkNotNullParameter(app, "app");
        // The cast throws ClassCastException for any other Application subclass.
        JalvonexFlowApplication application = (JalvonexFlowApplication) app;
        this.settings = application.getSettingsRepository();
        // A missing key falls back to "0.00". new BigDecimal keeps the scale, so "12.50" becomes
        // 12.50. A stored string that is not a decimal makes the constructor throw
        // NumberFormatException.
        String storedDeposit = this.settings.prefs.getString("default_deposit", "0.00");
        if (storedDeposit == null) storedDeposit = "0.00";
        BigDecimal amount = new BigDecimal(storedDeposit);
        deposit = new n0_2(amount);
        depositData = deposit;
        String symbol = this.settings.getCurrencySymbol();
        currency = new n0_2(symbol);
        currencyData = currency;

        // Observe the sync_queue table as LiveData.
        UserDao dao = (UserDao) application.getContainer().database.syncQueueDao();
        String[] tables = new String[]{"sync_queue"};
        syncQueue = FlowLiveDataConversions.asLiveData(Closeables.createFlow(dao.db, tables, new DbQueryFunction(23)));
    }
}
