// Moved out of the build, unchanged: case 0 of onDateSet in src/main/java/app/bakery/ui/DatePickedListener.java
// (the active shift's edit dialog: ActiveShiftFragment.bindDateTime), parked until
// ActiveShiftFragment compiles; it goes back into that switch, unchanged.
package app.bakery.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.jalvonex.gatesaflow_bakeryapp.ui.history.ShiftDetailFragment;
import com.jalvonex.gatesaflow_bakeryapp.ui.shift.active.ActiveShiftFragment;

import formbinding.FragmentPinResetBinding;
import refs.ClickTimer;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

public final class DatePickedListener {
    public void onDateSet(DatePicker view, int y, int m, int d) {
        switch (kind) {
            case 0:
                // DatePicker months run 0–11, and LocalDate expects 1–12, so m = 0 becomes
                // January.
                LocalDateTime newTime = LocalDate.of(y, m + 1, d).atTime(dateTime.toLocalTime());
                // atZone moves a local time inside a DST gap forward and takes the earlier offset
                // in an overlap.
                long millis = newTime.atZone(zoneId).toInstant().toEpochMilli();
                // The shared timer is updated before rebinding so the fields show the new value.
                timeRef.time = millis;
                ActiveShiftFragment.bindDateTime(timeRef, zoneId, binding, dateFormat, timeFormat);
                break;
        }
    }
}
