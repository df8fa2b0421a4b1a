/*
 * Each click reads the shared LongRef afresh, so a picker opens at whatever instant the ref holds
 * at that moment, not at construction. The ref, the zone, the dialog binding and both formatters
 * pass unchanged to a DatePickedListener or TimePickedListener, which receives the picker's
 * result. Nothing here writes the ref.
 */
package app.summary;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.view.View;

import app.bakery.ui.DatePickedListener;
import app.bakery.ui.TimePickedListener;
import com.jalvonex.gatesaflow_bakeryapp.databinding.DialogEditShiftBinding;

import kotlin.jvm.internal.Ref;

import com.jalvonex.gatesaflow_bakeryapp.ui.history.ShiftDetailFragment;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

/**
 * Opens a date picker for pickerType 0 and a time picker otherwise, seeded from the openedMillis
 * value in the given zone.
 */
public final class ShiftDetailPickerClickListener implements View.OnClickListener {
    public final int pickerType;
    /**
     * Epoch milliseconds, shared by reference with the picked listeners created below.
     */
    public final Ref.LongRef openedMillis;
    public final ZoneId zone;
    public final ShiftDetailFragment fragment;
    public final DialogEditShiftBinding binding;
    public final DateTimeFormatter dateFormatter;
    public final DateTimeFormatter timeFormatter;

    public ShiftDetailPickerClickListener(Ref.LongRef openedMillis, ZoneId zoneId, ShiftDetailFragment shiftDetailFragment, DialogEditShiftBinding binding, DateTimeFormatter dateFormatter, DateTimeFormatter timeFormatter, int pickerType) {
        this.pickerType = pickerType;
        this.openedMillis = openedMillis;
        this.zone = zoneId;
        this.fragment = shiftDetailFragment;
        this.binding = binding;
        this.dateFormatter = dateFormatter;
        this.timeFormatter = timeFormatter;
    }

    @Override
    public final void onClick(View view) {
        switch (this.pickerType) {
            case 0:
                Ref.LongRef dateTimer = this.openedMillis;
                LocalDateTime dateTime = Instant.ofEpochMilli(dateTimer.element).atZone(this.zone).toLocalDateTime();
                // DatePickerDialog counts months from 0, so the one-based month is lowered by one:
                // March, value 3, is passed as 2.
                DatePickerDialog datePickerDialog = new DatePickerDialog(this.fragment.requireContext(), new DatePickedListener(dateTime, dateTimer, this.zone, this.binding, this.dateFormatter, this.timeFormatter, 1), dateTime.getYear(), dateTime.getMonthValue() - 1, dateTime.getDayOfMonth());
                datePickerDialog.show();
                break;
            default:
                Ref.LongRef timeTimer = this.openedMillis;
                LocalDateTime time = Instant.ofEpochMilli(timeTimer.element).atZone(this.zone).toLocalDateTime();
                // The final true opens the time picker in 24-hour mode.
                TimePickerDialog timePickerDialog = new TimePickerDialog(this.fragment.requireContext(), new TimePickedListener(time, timeTimer, this.zone, this.binding, this.dateFormatter, this.timeFormatter, 1), time.getHour(), time.getMinute(), true);
                timePickerDialog.show();
                break;
        }
    }
}
