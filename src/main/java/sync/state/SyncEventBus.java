package sync.state;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * SyncEventBus 持有一个可写的事件流及其只读视图。
 */
public final class SyncEventBus {

    // NOTE: 通道（修改）
    public final MutableSharedFlow events =
            SharedFlowKt.MutableSharedFlow(0,
                    1,
                    BufferOverflow.DROP_OLDEST);


    // NOTE: 通道（只读）。
    public final SharedFlow eventStream =
            FlowKt.asSharedFlow(this.events);
}
