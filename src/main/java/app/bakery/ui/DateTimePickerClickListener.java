/*
 * Opens a date picker (which 0) or a time picker (any other which), seeded with the instant held
 * in a shared LongRef and read at click time in the given zone. Each picker gets a listener built
 * from the same holder, zone, edit-shift binding and formatters.
 */
package app.bakery.ui;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.view.View;

import com.jalvonex.gatesaflow_bakeryapp.ui.shift.active.ActiveShiftFragment;

import com.jalvonex.gatesaflow_bakeryapp.databinding.DialogEditShiftBinding;

import kotlin.jvm.internal.Ref;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

public final class DateTimePickerClickListener implements View.OnClickListener {

    public final int which;

    /**
     * Holds epoch milliseconds and is read on every click, so each picker opens on the holder's
     * current value rather than the value at construction.
     */
    public final Ref.LongRef selectedTime;

    public final ZoneId zoneId;

    public final ActiveShiftFragment fragment;

    public final DialogEditShiftBinding binding;

    public final DateTimeFormatter dateFormatter;

    public final DateTimeFormatter timeFormatter;

    public DateTimePickerClickListener(Ref.LongRef selectedTime, ZoneId zoneId, ActiveShiftFragment fragment, DialogEditShiftBinding binding, DateTimeFormatter dateFormatter, DateTimeFormatter timeFormatter, int which) {
        this.which = which;
        this.selectedTime = selectedTime;
        this.zoneId = zoneId;
        this.fragment = fragment;
        this.binding = binding;
        this.dateFormatter = dateFormatter;
        this.timeFormatter = timeFormatter;
    }

    @Override
    public final void onClick(View view) {
        switch (this.which) {
            case 0:
                Ref.LongRef holder = this.selectedTime;
                LocalDateTime time = Instant.ofEpochMilli(holder.element).atZone(this.zoneId).toLocalDateTime();

                // DatePickerDialog counts months from 0, so March (3) is passed as 2;
                // requireContext throws if the fragment is no longer attached.
                new DatePickerDialog(this.fragment.requireContext(), new DatePickedListener(time, holder, this.zoneId, this.binding, this.dateFormatter, this.timeFormatter, 0), time.getYear(), time.getMonthValue() - 1, time.getDayOfMonth()).show();
                return;
            default:
                Ref.LongRef holder2 = this.selectedTime;
                LocalDateTime time2 = Instant.ofEpochMilli(holder2.element).atZone(this.zoneId).toLocalDateTime();

                // true selects the 24-hour clock, which matches the 0 to 23 hour taken from the
                // LocalDateTime.
                new TimePickerDialog(this.fragment.requireContext(), new TimePickedListener(time2, holder2, this.zoneId, this.binding, this.dateFormatter, this.timeFormatter, 0), time2.getHour(), time2.getMinute(), true).show();
                return;
        }
    }
}
