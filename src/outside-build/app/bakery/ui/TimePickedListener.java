// Moved out of the build, unchanged: case 0 of onTimeSet in src/main/java/app/bakery/ui/TimePickedListener.java
// (the active shift's edit dialog: ActiveShiftFragment.bindDateTime), parked until
// ActiveShiftFragment compiles; it goes back into that switch, unchanged.
package app.bakery.ui;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.jalvonex.gatesaflow_bakeryapp.ui.history.ShiftDetailFragment;
import com.jalvonex.gatesaflow_bakeryapp.ui.shift.active.ActiveShiftFragment;

import formbinding.FragmentPinResetBinding;
import refs.ClickTimer;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

public final class TimePickedListener {
    public void onTimeSet(TimePicker view, int h, int m) {
        switch (kind) {
            case 0:
                // atTime(h, m) zeroes seconds and nanos. h arrives as 0–23 whatever the picker's
                // display mode.
                LocalDateTime newTime = dateTime.toLocalDate().atTime(h, m);
                // Converted in the given zone. A time inside a DST gap is moved forward.
                long millis = newTime.atZone(zone).toInstant().toEpochMilli();
                timeRef.time = millis;
                ActiveShiftFragment.bindDateTime(timeRef, zone, binding, timeFormat, dateFormat);
                break;
        }
    }
}
