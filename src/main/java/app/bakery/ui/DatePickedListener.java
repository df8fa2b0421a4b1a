package app.bakery.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.jalvonex.gatesaflow_bakeryapp.ui.history.ShiftDetailFragment;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Ref;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

/**
 * Replaces the date and keeps dateTime's time of day. kind 0 rebinds ActiveShiftFragment, and any
 * other kind rebinds ShiftDetailFragment.
 */
public final class DatePickedListener implements DatePickerDialog.OnDateSetListener {

    public final int kind;
    public final LocalDateTime dateTime;
    public final Ref.LongRef timeRef;
    public final ZoneId zoneId;
    public final ViewBinding binding;
    public final DateTimeFormatter dateFormat;
    public final DateTimeFormatter timeFormat;

    public DatePickedListener(LocalDateTime localDateTime, Ref.LongRef cursor, ZoneId zoneId, ViewBinding binding, DateTimeFormatter dateFormat, DateTimeFormatter timeFormat, int kind) {
        this.kind = kind;
        this.dateTime = localDateTime;
        this.timeRef = cursor;
        this.zoneId = zoneId;
        this.binding = binding;
        this.dateFormat = dateFormat;
        this.timeFormat = timeFormat;
    }

    @Override
    public void onDateSet(DatePicker view, int y, int m, int d) {
        switch (kind) {
            case 0:
                // Kind 0 (the active shift's edit dialog) waits in
                // src/outside-build/app/bakery/ui/DatePickedListener.java until ActiveShiftFragment compiles.
                throw new UnsupportedOperationException("DatePickedListener kind 0");
            default:
                LocalDateTime newTimeDetail = LocalDate.of(y, m + 1, d).atTime(dateTime.toLocalTime());
                long millisDetail = newTimeDetail.atZone(zoneId).toInstant().toEpochMilli();
                timeRef.element = millisDetail;
                ShiftDetailFragment.bindDateTime(timeRef, zoneId, binding, dateFormat, timeFormat);
                break;
        }
    }
}
