// Moved out of the build from src/main/java/app/bakery/ui/ShiftEditClickListener.java (the default
// kind, the closed-shift edit of history), unchanged: parked until ShiftDetailFragment, RecordSaveJob
// and ShiftDetailViewModel (history) compile; it goes back into the switch then.
import com.jalvonex.gatesaflow_bakeryapp.ui.history.ShiftDetailFragment;
import app.summary.RecordSaveJob;
import app.summary.ShiftDetailViewModel;
import android.text.Editable;

            default:
                ShiftDetailFragment shiftDetailFragment = (ShiftDetailFragment) host;
                EditText editTextEnd = (EditText) binding.amountInput;
                TextView tvEditErrorDetail = (TextView) binding.errorText;
                String textEnd = editTextEnd.getText() != null ? editTextEnd.getText().toString() : null;
                BigDecimal licensedEndDetail = DecimalParser.parse(StringUtils.trim(textEnd != null ? textEnd : "").toString());
                Editable textCityValue = ((EditText) binding.secondAmountInput).getText();
                String textCityStr = textCityValue != null ? textCityValue.toString() : null;
                BigDecimal cityDetail = DecimalParser.parse(StringUtils.trim(textCityStr != null ? textCityStr : "").toString());
                // Both fields must parse and be non-negative. One bad field blocks the whole save.
                if (licensedEndDetail == null || licensedEndDetail.compareTo(BigDecimal.ZERO) < 0
                        || cityDetail == null || cityDetail.compareTo(BigDecimal.ZERO) < 0) {
                    tvEditErrorDetail.setText(shiftDetailFragment.getString(R.string.shift_edit_invalid_amount));
                    tvEditErrorDetail.setVisibility(View.VISIBLE);
                    return;
                }
                tvEditErrorDetail.setVisibility(View.GONE);
                ShiftDetailViewModel saveVm = shiftDetailFragment.getViewModel();
                String staffIdDetail = (String) staffIdRef.staffId;
                long saveTime = startTimer.time;
                String shiftIdDetail = saveVm.shiftId;
                // With no shift id, the save is skipped, but the dialog still closes below.
                if (shiftIdDetail != null) {
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(saveVm), null, null, new RecordSaveJob(saveVm, shiftIdDetail, staffIdDetail, licensedEndDetail, cityDetail, saveTime, null), 3);
                }
                dialog.dismiss();
                break;
