// Moved out of the build from src/main/java/app/bakery/ui/DatePickedListener.java (the default kind, the
// shift detail of history), unchanged: parked until ShiftDetailFragment (history) compiles; it goes
// back into the switch then. The switch throws for it meanwhile.
import com.jalvonex.gatesaflow_bakeryapp.ui.history.ShiftDetailFragment;
import formbinding.FragmentPinResetBinding;
import refs.ClickTimer;

            default:
                LocalDateTime newTimeDetail = LocalDate.of(y, m + 1, d).atTime(dateTime.toLocalTime());
                long millisDetail = newTimeDetail.atZone(zoneId).toInstant().toEpochMilli();
                timeRef.time = millisDetail;
                ShiftDetailFragment.bindDateTime(timeRef, zoneId, binding, dateFormat, timeFormat);
                break;
