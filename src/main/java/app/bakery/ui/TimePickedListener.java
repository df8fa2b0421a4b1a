/*
 * Turns a time chosen in a TimePickerDialog into epoch milliseconds for the shift edit dialog. It
 * keeps the calendar date of dateTime, replaces the time of day, converts the result through zone,
 * writes it to the shared timeRef and has a fragment's static bindDateTime redraw the fields. kind
 * 0 redraws through ActiveShiftFragment and any other value through ShiftDetailFragment.
 */
package app.bakery.ui;

import com.jalvonex.gatesaflow_bakeryapp.ui.history.ShiftDetailFragment;
import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.jalvonex.gatesaflow_bakeryapp.ui.shift.active.ActiveShiftFragment;

import com.jalvonex.gatesaflow_bakeryapp.databinding.DialogEditShiftBinding;

import kotlin.jvm.internal.Ref;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

public final class TimePickedListener implements TimePickerDialog.OnTimeSetListener {

    public final int kind;
    public final LocalDateTime dateTime;
    public final Ref.LongRef timeRef;
    public final ZoneId zone;
    public final DialogEditShiftBinding binding;
    public final DateTimeFormatter dateFormat;
    public final DateTimeFormatter timeFormat;

    public TimePickedListener(LocalDateTime dateTime, Ref.LongRef timeRef, ZoneId zone, DialogEditShiftBinding binding, DateTimeFormatter dateFormat, DateTimeFormatter timeFormat, int kind) {
        this.kind = kind;
        this.dateTime = dateTime;
        this.timeRef = timeRef;
        this.zone = zone;
        this.binding = binding;
        this.dateFormat = dateFormat;
        this.timeFormat = timeFormat;
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        // The date comes from dateTime as captured at construction, not from the current value of
        // timeRef.
        switch (kind) {
            case 0:
                // atTime zeroes seconds and nanos. hourOfDay arrives as 0–23 whatever the picker's
                // display mode.
                LocalDateTime newTime = dateTime.toLocalDate().atTime(hourOfDay, minute);
                // In a zone at UTC+1, picking 7:05 yields the instant 06:05 UTC. A local time
                // inside a clock-forward gap is moved later by the gap's length.
                long millis = newTime.atZone(zone).toInstant().toEpochMilli();
                timeRef.element = millis;
                ActiveShiftFragment.bindDateTime(timeRef, zone, binding, dateFormat, timeFormat);
                break;
            default:
                LocalDateTime newTimeDetail = dateTime.toLocalDate().atTime(hourOfDay, minute);
                long millisDetail = newTimeDetail.atZone(zone).toInstant().toEpochMilli();
                timeRef.element = millisDetail;
                ShiftDetailFragment.bindDateTime(timeRef, zone, binding, dateFormat, timeFormat);
                break;
        }
    }
}
