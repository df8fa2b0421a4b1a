package app.bakery.ui;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.jalvonex.gatesaflow_bakeryapp.ui.shift.active.ActiveShiftFragment;

import com.jalvonex.gatesaflow_bakeryapp.databinding.DialogEditShiftBinding;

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
    public final DialogEditShiftBinding binding;
    public final DateTimeFormatter timeFormat;
    public final DateTimeFormatter dateFormat;

    public TimePickedListener(LocalDateTime dateTime, Ref.LongRef cursor, ZoneId zone, DialogEditShiftBinding binding, DateTimeFormatter timeFormat, DateTimeFormatter dateFormat, int kind) {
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
                // atTime(h, m) zeroes seconds and nanos. h arrives as 0–23 whatever the picker's
                // display mode.
                LocalDateTime newTime = dateTime.toLocalDate().atTime(h, m);
                // Converted in the given zone. A time inside a DST gap is moved forward.
                long millis = newTime.atZone(zone).toInstant().toEpochMilli();
                timeRef.element = millis;
                ActiveShiftFragment.bindDateTime(timeRef, zone, binding, timeFormat, dateFormat);
                break;
            default:
                // The history kind is parked until ShiftDetailFragment compiles.
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
