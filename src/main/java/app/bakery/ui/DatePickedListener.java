/*
 * Turns a date chosen in a DatePickerDialog into epoch milliseconds for the shift edit dialog. It
 * combines the picked day with the time of day held in dateTime, converts the result through
 * zoneId, stores it in the shared timeRef and asks a fragment's static bindDateTime to redraw the
 * fields from it. kind 0 redraws through ActiveShiftFragment and any other value through
 * ShiftDetailFragment; both branches compute the value the same way.
 */
package app.bakery.ui;

import com.jalvonex.gatesaflow_bakeryapp.ui.history.ShiftDetailFragment;
import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.jalvonex.gatesaflow_bakeryapp.ui.shift.active.ActiveShiftFragment;

import com.jalvonex.gatesaflow_bakeryapp.databinding.DialogEditShiftBinding;

import kotlin.jvm.internal.Ref;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

public final class DatePickedListener implements DatePickerDialog.OnDateSetListener {

    public final int kind;
    public final LocalDateTime dateTime;
    public final Ref.LongRef timeRef;
    public final ZoneId zoneId;
    public final DialogEditShiftBinding binding;
    public final DateTimeFormatter dateFormat;
    public final DateTimeFormatter timeFormat;

    public DatePickedListener(LocalDateTime dateTime, Ref.LongRef timeRef, ZoneId zoneId, DialogEditShiftBinding binding, DateTimeFormatter dateFormat, DateTimeFormatter timeFormat, int kind) {
        this.kind = kind;
        this.dateTime = dateTime;
        this.timeRef = timeRef;
        this.zoneId = zoneId;
        this.binding = binding;
        this.dateFormat = dateFormat;
        this.timeFormat = timeFormat;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // dateTime is fixed when the listener is built, so the time of day kept here, seconds and
        // nanos included, comes from it and not from whatever timeRef holds now.
        switch (kind) {
            case 0:
                // DatePicker months run 0–11, and LocalDate expects 1–12, so month = 0 becomes
                // January.
                LocalDateTime newTime = LocalDate.of(year, month + 1, dayOfMonth).atTime(dateTime.toLocalTime());
                // LocalDate.of throws DateTimeException for a day that does not exist in the
                // month. atZone moves a local time that falls in a clock-forward gap later by the
                // gap's length, and it picks the earlier offset in an overlap.
                long millis = newTime.atZone(zoneId).toInstant().toEpochMilli();
                // The shared time holder is updated before rebinding so the fields show the new value.
                timeRef.element = millis;
                ActiveShiftFragment.bindDateTime(timeRef, zoneId, binding, dateFormat, timeFormat);
                break;
            default:
                LocalDateTime newTimeDetail = LocalDate.of(year, month + 1, dayOfMonth).atTime(dateTime.toLocalTime());
                long millisDetail = newTimeDetail.atZone(zoneId).toInstant().toEpochMilli();
                timeRef.element = millisDetail;
                ShiftDetailFragment.bindDateTime(timeRef, zoneId, binding, dateFormat, timeFormat);
                break;
        }
    }
}
