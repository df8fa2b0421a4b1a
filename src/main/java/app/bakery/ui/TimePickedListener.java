package app.bakery.ui;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.jalvonex.gatesaflow_bakeryapp.ui.history.ShiftDetailFragment;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Ref;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

/**
 * Replaces hour and minute and keeps dateTime's date. kind 0 rebinds ActiveShiftFragment, and any
 * other kind rebinds ShiftDetailFragment.
 */
public final class TimePickedListener implements TimePickerDialog.OnTimeSetListener {

    public final int kind;
    public final LocalDateTime dateTime;
    public final Ref.LongRef timeRef;
    public final ZoneId zone;
    public final ViewBinding binding;
    public final DateTimeFormatter timeFormat;
    public final DateTimeFormatter dateFormat;

    public TimePickedListener(LocalDateTime dateTime, Ref.LongRef cursor, ZoneId zone, ViewBinding binding, DateTimeFormatter timeFormat, DateTimeFormatter dateFormat, int kind) {
        this.kind = kind;
        this.dateTime = dateTime;
        this.timeRef = cursor;
        this.zone = zone;
        this.binding = binding;
        this.timeFormat = timeFormat;
        this.dateFormat = dateFormat;
    }

    @Override
    public void onTimeSet(TimePicker view, int h, int m) {
        switch (kind) {
            case 0:
                // Kind 0 (the active shift's edit dialog) waits in
                // src/outside-build/app/bakery/ui/TimePickedListener.java until ActiveShiftFragment compiles.
                throw new UnsupportedOperationException("TimePickedListener kind 0");
            default:
                LocalDateTime newTimeDetail = dateTime.toLocalDate().atTime(h, m);
                long millisDetail = newTimeDetail.atZone(zone).toInstant().toEpochMilli();
                timeRef.element = millisDetail;
                ShiftDetailFragment.bindDateTime(timeRef, zone, binding, timeFormat, dateFormat);
                break;
        }
    }
}
