// Moved out of the build from src/main/java/app/bakery/ui/TimePickedListener.java (the default kind, the
// shift detail of history), unchanged: parked until ShiftDetailFragment (history) compiles; it goes
// back into the switch then. The switch throws for it meanwhile.
import com.jalvonex.gatesaflow_bakeryapp.ui.history.ShiftDetailFragment;
import formbinding.FragmentPinResetBinding;
import refs.ClickTimer;

            default:
                LocalDateTime newTimeDetail = dateTime.toLocalDate().atTime(h, m);
                long millisDetail = newTimeDetail.atZone(zone).toInstant().toEpochMilli();
                timeRef.time = millisDetail;
                ShiftDetailFragment.bindDateTime(timeRef, zone, binding, timeFormat, dateFormat);
                break;
