/*
 * A no-argument function whose invoke picks one of four actions by the caseIndex fixed at
 * construction. It reads or clears the worker's credential prefs, or schedules a sync, and returns
 * a Boolean, a String or null, or Unit.
 */
package sync.state;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import android.content.SharedPreferences;

import com.jalvonex.gatesaflow_bakeryapp.data.sync.SyncWorker;

public final class SyncSessionAction implements Function0 {
    public final int caseIndex;

    public final SyncWorker worker;

    public SyncSessionAction(SyncWorker worker, int caseIndex) {
        this.caseIndex = caseIndex;
        this.worker = worker;
    }

    @Override
    public Object invoke() {
        switch (this.caseIndex) {
            case 0: {
                // NOTE: 1. 获取偏好设置实例
                final SharedPreferences prefs = this.worker.getCredentialStore().prefs;

                // NOTE: 2. 检查同步配置是否完整（设备 ID 和刷新令牌是否存在）
                final boolean isSyncConfigured = (// 设备ID
                        prefs.getString("device_id", null) != null)
                                && (// 刷新令牌
                        prefs.getString("refresh_token", null) != null);

                // 返回布尔值
                return isSyncConfigured;
            }
            // Returns the stored device_id, or null when the key is absent.
            case 1:
                String deviceUuidValue = this.worker.getCredentialStore().prefs.getString("device_id", null);
                return deviceUuidValue;
            case 2: {
                SharedPreferences prefs = this.worker.getCredentialStore().prefs;
                SharedPreferences.Editor editor = prefs.edit();
                // NOTE: 清除所有数据
                editor.clear();
                // apply updates the in-memory prefs at once and writes to disk in the background,
                // so later reads already see the empty store.
                editor.apply();
                return Unit.INSTANCE;
            }
            // Any caseIndex other than 0, 1 or 2, negatives included, lands here.
            default:
                this.worker.getSyncScheduler().enqueuePeriodicSync();
                return Unit.INSTANCE;
        }

    }

}
