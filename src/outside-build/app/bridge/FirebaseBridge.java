// Moved out of the build, unchanged: the members of src/main/java/app/bridge/FirebaseBridge.java
// whose roles reach only library-private internals (Crashlytics breadcrumbs, settings
// continuations and uncaught-exception handling, appcompat menu presenter/ActionMenuView/cascading
// popup callbacks, measurement consent and logging, InputContentInfoCompat impl, uuid random
// source). The class header below is the original one with the library interfaces.
package app.bridge;

import android.content.ClipDescription;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import room.ipc.PostAtTimeRunnable;
import shared.DialogPinResetSuccessBinding;
import ui.ToolbarMenuHolder;
import collections.CategorySummary;
import screens.UiStateFlow;
import screens.ScreenHolder;
import ids.RandomSource;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeoutException;
import l.d0_2;
import menu.ScheduledMessage;
import menu.DelayedMenuHost;
import menu.ProductDialogClickListener;
import menu.TabPillsBinding;
import menu.TinkRegistry;
import menu.ShiftEditCoroutine;
import widget.SummaryRow;
import widget.ToolbarProvider;
import widget.ToolbarMenuListener;
import widget.MenuChangeListener;
import crash.BreadcrumbSink;
import crash.BreadcrumbTask;
import crash.CrashTask;
import crash.ErrorReporter;
import crash.ReportManager;
import crash.ReportWaiter;
import providers.ContextHolder;
import flags.FlagCode;
import flags.FlagCodes;
import flags.ConsentType;
import flags.ConsentValue;
import flags.LogDispatcher;
import flags.FlagsRegistry;
import flags.LogSink;
import flags.LogTarget;
import flags.ProcessorConfig;
import flags.ThreadPoolConfig;
import tasks.PendingTask;
import tasks.ReportSender;
import async.CoroutineUtils;
import breadcrumbs.BreadcrumbListener;
import measurement.AnalyticsLogger;
import measurement.AnalyticsSource;
import filters.AnalyticsFilters;
import settings.AppSettings;
import workers.ReportQueue;
import bindings.DialogProductBinding;
import inputcontent.ContentInfoImpl;
import app.sync.SyncDelegate;
import widget.MenuPresenterCallback;
import breadcrumbs.SettingsListener;
import analytics.AnalyticsBridge;
import g3.m_2;
import support.CurrencyFormat;

/**
 * Methods cast delegate to the type their role needs, so each one works only on an instance built
 * with a matching delegate. A mismatch fails with a ClassCastException at the cast.
 */
public class FirebaseBridge implements MenuPresenterCallback, SettingsListener, AnalyticsBridge,
        BreadcrumbListener ,
        ShiftEditCoroutine , ProductDialogClickListener , ToolbarMenuListener ,
        ReportSender,  p4.b_2 {
    
    /**
     * accessId is not stored. Kind 15 sends onSettingsLoaded down its first branch.
     */
    public FirebaseBridge(CrashTask crashTask, String accessId) {
        kind = 15;
        delegate = crashTask;
    }
    
    // Map 类型构造方法
    public FirebaseBridge(EnumMap<ConsentType, ConsentValue> consentMap) {
        kind = 26;
        // The map is a fresh copy, so later changes to consentMap do not reach this instance, and
        // setConsent calls here do not reach the caller's map.
        EnumMap<ConsentType, ConsentValue> newMap = new EnumMap<>(ConsentType.class);
        delegate = newMap;
        newMap.putAll(consentMap);
    }
    
    public static FirebaseBridge fromCode(String s) {
        // Only a string of exactly one character is looked up. Null, empty or longer strings all
        // give UNINITIALIZED; for example, "ab" gives UNINITIALIZED.
        FlagCode sealedCode = (!TextUtils.isEmpty(s) && s.length() <= 1)
                ? FlagCodes.fromChar(s.charAt(0))
                : FlagCode.UNINITIALIZED;
        
        return new FirebaseBridge(27, sealedCode);
    }
    
    @Override
    public void registerBreadcrumbSink(final BreadcrumbSink breadcrumbSink) {
        // Registering replaces any earlier sink. onEvent later casts delegate back to this sink
        // type.
        delegate = breadcrumbSink;
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs",
                    null);
        }
    }
    
    @Override
    public void onCloseMenu(final TabPillsBinding menu, final boolean expanded) {
        if (menu instanceof d0_2) {
            // Closing a submenu closes the whole menu tree.
            ((d0_2) menu).z.k().c(false);
        }
        
        // The presenter's listener is notified after the menu tree is closed. With no listener,
        // nothing more happens.
        ShiftEditCoroutine callback = ((m.l_2) delegate).s;
        if (callback != null) {
            callback.onCloseMenu(menu, expanded);
        }
    }
    
    @Override
    public boolean onMenuItemSelected(TabPillsBinding menu, MenuItem menuItem) {
        // A null invoker makes this return false without asking any handler.
        SummaryRow invoker = ((ActionMenuView)delegate).O ;
        
        if(invoker !=null)
        {
            Toolbar parent = ((ToolbarProvider)invoker).toolbar;
            
            boolean handled = false;
            
            // Handlers are asked in list order, and the first one returning true stops the loop.
            // Iterating a CopyOnWriteArrayList walks a snapshot, so handlers added during the loop
            // are not asked.
            Iterator<?> iterator = ((CopyOnWriteArrayList<?>)parent.U.q).iterator();
            
            while (iterator.hasNext() == true) {
                
                UiStateFlow menuBuilder = ((UiStateFlow) iterator.next());
                boolean result = menuBuilder.owner.handleMenuItemSelected();
                if (result) {
                    handled = true;
                    break;
                }
            }
            if (handled == true) {
            
            }
            else
            {
                // The window callback gets the item, with feature id 0, only when no handler
                // claimed it and a listener is set.
                MenuChangeListener listener = parent.W;
                
                if(listener!=null)
                {
                    ToolbarMenuHolder handlerRoot = (ToolbarMenuHolder)listener;
                    handled = handlerRoot.actionBar.windowCallback.onMenuItemSelected(0, menuItem);
                }
                
            }
            return handled;
        }
        return false;
    }
    
    @Override
    public void onSelected(int left) {
    
    }
    
    @Override
    public void onMenuModeChange(TabPillsBinding menu) {
        ProductDialogClickListener listener = ((ActionMenuView) delegate).J;
        if (listener != null) {
            listener.onMenuModeChange(menu);
        }
    }
    
    @Override
    public void logEvent(Bundle breadcrumbParams) {
        AnalyticsLogger sdk = (AnalyticsLogger) (AnalyticsSource)delegate;
        if (AnalyticsFilters.blockedOrigins.contains("clx")
                || AnalyticsFilters.blockedEvents.contains("_ae")) {
            // Don't communicate blocked events.
            return;
        }
        
        CategorySummary reservedParams = AnalyticsFilters.reservedParams;
        int count = reservedParams.size  ;
        
        for (int i = 0 ;  i < count ; i++  ) {
            if (breadcrumbParams.containsKey( (String) (reservedParams. get(i)) )) {
                // Events carrying a reserved parameter are not logged.
                return;
            }
        }
        
        // The flag is put into the caller's own bundle, so the caller sees the bundle changed
        // after this returns.
        breadcrumbParams.putLong("_r", 1);
        // The origin and event name here are the same two values checked against the blocked lists
        // above.
        sdk.measurement.logEvent("clx", "_ae", breadcrumbParams);
    }
    
    @Override
    public void onStateChanged(int left) {
    
    }
    
    @Override
    public void onScrolled(int left, float b) {
    
    }
    
    @Override
    public boolean onOpenSubMenu(TabPillsBinding item) {
        m.l_2 presenter = (m.l_2) delegate;
        // If item is the menu held in presenter.q, this returns false without recording anything.
        if (item == presenter.q) {
            return false;
        }
        // presenter.M is set before the listener is asked, so it is stored even when the listener
        // is null or declines.
        presenter.M = ((d0_2) item).A.a;
        ShiftEditCoroutine selectListener = presenter.s;
        if (selectListener != null) {
            return selectListener.onOpenSubMenu(item);
        }
        return false;
    }
    
    @Override
    public void onEvent(String eventName, Bundle eventParams) {
        
        // With no sink registered, the event is dropped without any log.
        if(delegate != null)
        {
            try {
                final BreadcrumbSink cast = (BreadcrumbSink) delegate;
                String s = buildEventJson(eventName, eventParams);
                // The serialised event gets the "$A$:" prefix before it is queued.
                String source64 = "$A$:" + s;
                
                ErrorReporter reporter =  cast.reporter;

                // The time is relative to reporter.startTime. For example, a start of 1000 and a
                // current time of 4500 give 3500.
                long w = System.currentTimeMillis() - reporter.startTime ;
                // The breadcrumb is written by the common worker, not on the calling thread.
                reporter.workers.common.submit(new BreadcrumbTask(reporter, w, source64,0));
            } catch (JSONException e) {
                // A serialisation failure is only logged, and the event is lost.
                Log.w(
                        "FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
            }
        }
    }
    
    @Override
    public void onItemHoverEnter(TabPillsBinding menu, TinkRegistry submenu) {
        DelayedMenuHost message = (DelayedMenuHost)delegate;
        Handler o = message.handler;
        // This clears every pending callback on the handler, for all menus, before scheduling a
        // new one.
        o.removeCallbacksAndMessages(null);
        ArrayList s = message.menus;
        int size      = s.size();

        
        int index = -1;
        
        // The hovered menu is found by identity. A menu not in the list returns here after the
        // pending callbacks were already cleared.
        for(int i=0 ; i<size;i++)
        {
            if(menu == ((ScheduledMessage)s.get(i)).menu   )
            {
                index = i;
                break;
            }
        }
        
        if (index == -1)
        {
            return;
        }
        int index_current       = index ;
        // The menu after the hovered one is passed along, or null when the hovered menu is last in
        // the list.
        ScheduledMessage _menuItemImpl         = (index_current+1 < s.size()) ?
                (ScheduledMessage)s.get(index_current + 1) : null;
        PostAtTimeRunnable   runnable = new PostAtTimeRunnable(this,_menuItemImpl,submenu,menu,1,false);
        // The runnable carries the menu as its token and runs 200 ms from now, so onItemHoverExit
        // for the same menu can cancel it before it fires.
        o.postAtTime(
                ( runnable ),
                (Object)menu ,
                SystemClock.uptimeMillis() + 200
        );
    }
    
    @Override
    public void onItemHoverExit(TabPillsBinding menu, MenuItem mi) {
        Object m = (DelayedMenuHost)delegate;
        Handler o = ((DelayedMenuHost) m).handler;
        // Only callbacks tagged with this menu are removed; those for other menus stay queued.
        o.removeCallbacksAndMessages(menu);
        
    }
    
    @Override
    public Object get() {
        // Each call builds a new holder from the stored context, so nothing is reused between
        // calls.
        Context context = (Context)((ContextHolder)delegate).context ;
        ThreadPoolConfig threadPoolConfig = new ThreadPoolConfig(3);
        ProcessorConfig processorConfig = new ProcessorConfig();
        m_2 holder = new m_2(context, threadPoolConfig, processorConfig, 25);
        return holder;
    }
    
    @Override
    public PendingTask onSettingsLoaded(Object settings) {
        PendingTask pendingTasks;
        // Kind 15 reads the report manager from a CrashTask delegate. Every other kind goes to the
        // default branch, which casts delegate to DialogPinResetSuccessBinding.
        switch (kind)
        {
            case 15: {
                
                AppSettings appSettingsData = (AppSettings)settings;
                
                ReportManager reportManager = (((CrashTask)delegate)).reportManager;
                
                // Null settings produce a task already completed with null, and no reports are
                // sent.
                if (appSettingsData == null) {
                    Log.w(
                            "FirebaseCrashlytics",
                            "Received null app settings, cannot send reports at crash time.",
                            null);
                    pendingTasks = CoroutineUtils.completed(null);
                } else {
                    // Both steps start here, and their tasks are handed to whenAll instead of
                    // being awaited in this method.
                    pendingTasks = CoroutineUtils.whenAll(
                            Arrays.asList(
                                    ReportManager.logAppExceptionEvents(reportManager),
                                    reportManager.coordinator.sendReports(null, reportManager.workers.common)));
                }
                
                return pendingTasks  ;
            }
            
            default:
            {
                String TAG = "FirebaseCrashlytics";
                DialogPinResetSuccessBinding h = (DialogPinResetSuccessBinding)delegate;
                AppSettings appSettingsData = (AppSettings)settings;
                
                if (appSettingsData == null) {
                    Log.w(
                            TAG,
                            "Received null app settings at app startup. Cannot send cached reports",
                            null);
                    pendingTasks = CoroutineUtils.completed(null);
                } else {
                    ReportManager reportManager = (ReportManager) h.payload;
                    ReportManager.logAppExceptionEvents(reportManager);
                    reportManager.coordinator.sendReports(null, reportManager.workers.common);
                    // unsentReports is completed without waiting on the task sendReports returned,
                    // and the method returns a task that is already complete.
                    reportManager.unsentReports.complete(null);
                    pendingTasks = CoroutineUtils.completed(null);
                }
                return pendingTasks;
            }
            
            
        }
        
    }
    
    public void flushWriter() {
        ((ScreenHolder)delegate).writer.flush();
    }
    
    /**
     * Handles an uncaught exception by queueing a crash task and waiting for it to finish.
     */
    public void handleUncaughtException(
            DialogProductBinding sessionData, Thread thread, Throwable ex) {
        ReportManager reportManager = (ReportManager)delegate;
        // Synchronising on the report manager means two threads crashing at the same time are
        // handled one after the other.
        synchronized (reportManager) {
            StringBuilder sb = new StringBuilder();
            sb.append("Handling uncaught exception \"");
            sb.append(ex);
            sb.append("\" from thread ");
            sb.append(thread.getName());
            String msg = sb.toString();
            
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG))
            {
                Log.d("FirebaseCrashlytics", msg, null);
            }
            
            CurrencyFormat.checkThread();
            long timestamp    = System.currentTimeMillis()           ;
            ReportQueue reportQueue = reportManager.workers.common;
            
            // 创建包含崩溃处理逻辑的任务
            CrashTask crashTask = new CrashTask(reportManager,timestamp, ex, thread, sessionData);
            
            // 原子更新任务链
            PendingTask d;
            // The tail is read and replaced under the queue's lock, so the crash task is chained
            // after every task that was the tail before it.
            synchronized (reportQueue.lock) {
                d = reportQueue.tail.continueWith(reportQueue.executor, new d7.z_2(11, crashTask));
                reportQueue.tail = d;
            }
            try {
                // The crashing thread blocks here until the chained task ends or the wait times
                // out. Neither a timeout nor any other exception is rethrown; both are only
                // logged.
                ReportWaiter.await(d);
            } catch (TimeoutException e) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
            } catch (Exception e) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e);
            }
        }
    }
    
    public FirebaseBridge(int kind) {
        this.kind = kind;
        // Kind 4 gets a random source backed by SecureRandom, kind 18 gets no delegate, and kind
        // 26 gets an empty consent map. Any other kind gets a ConcurrentHashMap with an initial
        // capacity of 16.
        switch (kind)
        {
            case 4: {
    
                SecureRandom random = new SecureRandom();
                RandomSource state = new RandomSource(random);
                delegate = state;
                
                
                break;
            }
            case 18:
            {
                delegate = null;
                break;
            }
            case 26:
            {
                // 真正创建新的EnumMap
                delegate = new EnumMap<>(ConsentType.class);
                break;
            }
            default: {
                delegate = new ConcurrentHashMap(16);
            }
            
        }
        
        
    }
    
    public FirebaseBridge(Uri oldUri, ClipDescription newDescription, Uri newLinkUri) {
        kind = 24;
        // From API level 25 the ContentInfoImpl is used as the delegate; below that, a
        // SyncDelegate is used.
        if (Build.VERSION.SDK_INT >= 25) {
            delegate = (new ContentInfoImpl(oldUri, newDescription, newLinkUri));
        } else {
            delegate = new SyncDelegate(oldUri, newDescription, newLinkUri, 10, false);
        }
        
    }
    @Override
    public String toString() {
        switch (this.kind)
        {
            case 26: {
                // 创建允许状态字符串："1" + 各同意类型状态字符
                StringBuilder sb = new StringBuilder();
                // The result is "1" followed by one code per ConsentType in enum order, so its
                // length is the number of types plus one. For example, with two types where only
                // the first is set, it is "1", then that value's code, then UNSET's code.
                sb.append('1');
                
                // 遍历所有同意类型
                for (ConsentType type : ConsentType.values()) {
                    ConsentValue value = ((EnumMap<ConsentType, ConsentValue>) delegate).get(type);
                    if (value == null) {
                        value = ConsentValue.UNSET;  // 默认值
                    }
                    sb.append(value.code);  // 添加对应字符
                }
                return sb.toString();
            }
            
             default: {
                 // No superclass is declared, so other kinds get Object's toString.
                 return super.toString();
             }
                  
    
        }
    }
    
    /**
     * 按级别和标志选择日志输出，并按参数个数写出消息
     *
     * @param level 日志级别
     * @param message 日志消息
     * @param values 日志参数
     */
    public void logWithLevel(int level, String message, List<Object> values, boolean needWarning,
            boolean needError) {
        LogDispatcher dispatcher =(LogDispatcher) delegate;
        LogTarget logger = ((FlagsRegistry) dispatcher.registry).logger;
        FlagsRegistry.requireInit(logger);
        LogSink targetSink;
        // Switching on level - 1 sends level 1 to debug, 2 to the error sinks, 4 to verbose and 5
        // to the warning sinks. Any other level, including 3, goes to info.
        switch (level - 1) {
            case 0:
                targetSink = logger.debug;
                break;
            
            case 1:
                // needWarning takes priority: when it is set, the service sink is chosen whatever
                // needError says. Otherwise needError chooses the plain sink, and its absence the
                // remote one.
                if (needWarning) {
                    targetSink = logger.serviceError;
                } else if (!needError) {
                    targetSink = logger.remoteError;
                } else {
                    targetSink = logger.error;
                }
                break;
            
            case 3:
                targetSink = logger.verbose;
                break;
            case 4:
                if (needWarning) {
                    targetSink = logger.serviceWarning;
                } else if (!needError) {
                    targetSink = logger.remoteWarning;
                } else {
                    targetSink = logger.warning;
                }
                break;
            default:
                targetSink = logger.info;
                break;
        }
        
        // 按参数个数选择输出方法
        switch (values.size()) {
            // With one to three values the message goes first. With zero or more than three values only the
            // message is logged, and the values are dropped.
            case 1:
                // Values are passed in list order after the message.
                targetSink.log(message, values.get(0));
                break;
            case 2:
                targetSink.log(message, values.get(0), values.get(1));
                break;
            case 3:
                targetSink.log(message, values.get(0), values.get(1), values.get(2));
                break;
            default:
                targetSink.log(message);
                break;
        }
    }
    
    
    public void setConsentFromCode(ConsentType type, int code) {
        ConsentValue value;
        // Codes -20 and 0 both map to API. Any unlisted code, such as 10, stores UNSET instead of
        // keeping the old value.
        switch (code) {
            case -30:
                value = ConsentValue.TCF;
                break;
            case -20:
                value = ConsentValue.API;
                break;
            case -10:
                value = ConsentValue.MANIFEST;
                break;
            case 0:
                value = ConsentValue.API;
                break;
            case 30:
                value = ConsentValue.INITIALIZATION;
                break;
            default:
                value = ConsentValue.UNSET;
                break;
        }
        ((EnumMap<ConsentType, ConsentValue>)delegate).put(type, value);
    }
    
    /**
     * The value is stored exactly as given, with no code mapping. A null value is allowed by
     * EnumMap, and toString then writes it as UNSET.
     */
    public void setConsent(ConsentType type, ConsentValue value) {
        ((EnumMap<ConsentType, ConsentValue>)delegate).put(type, value);
    }
    
}
