package staffing;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import java.util.List;

import app.entity.StaffEntity;

import com.jalvonex.gatesaflow_bakeryapp.databinding.FragmentStaffManagementBinding;
import com.jalvonex.gatesaflow_bakeryapp.ui.staff.StaffManagementFragment;

/**
 * Takes each delivered staff list (all staff, archived included): fills the two pill counts and
 * hands the list to the screen's filter for the selected pill.
 */
public final class StaffDataCallback implements Function1 {
    public final int kind;
    public final StaffManagementFragment fragment;

    public StaffDataCallback(StaffManagementFragment staffManagementFragment, int kind) {
        this.kind = kind;
        this.fragment = staffManagementFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        int archivedCount = 0;
        for (Object item : list) {
            if (((StaffEntity) item).isArchived) {
                archivedCount++;
            }
        }
        FragmentStaffManagementBinding binding = this.fragment.binding;
        binding.pillActiveCount.setText(String.valueOf(list.size() - archivedCount));
        binding.pillArchivedCount.setText(String.valueOf(archivedCount));
        this.fragment.applyFilter(list);
        return Unit.INSTANCE;
    }
}
