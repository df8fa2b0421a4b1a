package app.data.query;

import android.view.View;

import app.summary.ActiveDay;
import app.summary.CalendarDayAdapter;

/* Click handler shared by several screens; the type selects the action. */
public final /* synthetic */ class ActionClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick. Each branch casts target and argument to its own types, so a
     * type paired with the wrong objects throws ClassCastException on click.
     */
    public final /* synthetic */ int type;
    public final /* synthetic */ Object target;
    public final /* synthetic */ Object argument;

    /**
     * The constructor takes target first and type second, so the argument order differs from the
     * field order.
     */
    public /* synthetic */ ActionClickListener(Object target, int type, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Any type outside 0 to 11 falls through to the calendar-day branch.
        switch (this.type) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
                // Types 0 to 11 (the other screens' clicks) wait in
                // src/outside-build/app/data/query/ActionClickListener.java until those screens
                // compile.
                throw new UnsupportedOperationException("ActionClickListener type " + this.type);
            default:
                CalendarDayAdapter calendarDayAdapter = (CalendarDayAdapter) this.target;
                ActiveDay activeDay = (ActiveDay) this.argument;
                calendarDayAdapter.onDayClick.invoke(activeDay.dateIso);
                return;
        }
    }
}
