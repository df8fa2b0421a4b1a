/*
 * Three results of one sync run, SUCCESS, RETRY or FAILURE, held by StopResult.
 */
package sync.state;

/**
 * 一次同步执行的结果。
 */
public enum SyncOutcome {
    SUCCESS,

    RETRY,

    FAILURE
}
