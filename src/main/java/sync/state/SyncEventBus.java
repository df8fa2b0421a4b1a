package sync.state;

import ua.a_2;

import va.a0_2;
import va.f0_2;
import va.g0_2;

/**
 * SyncEventBus 持有一个可写的事件流及其只读视图。
 */
public final class SyncEventBus {

    // NOTE: 通道（修改）
    public final f0_2 events =
            g0_2.a(0,
                    1,
                    a_2.DROP_OLDEST);


    // NOTE: 通道（只读）。
    public final a0_2 eventStream =
            new a0_2(this.events);
}
