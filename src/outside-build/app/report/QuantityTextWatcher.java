// Moved out of the build from src/main/java/app/report/QuantityTextWatcher.java, unchanged: the case 0
// of afterTextChanged (the close-shift leftover rows: CloseAdapter, LeftoverInputItem); parked until
// those classes compile. The carry-over kind stays.
            case 0:
                // Every edit reports, and empty or unparseable text is reported as quantity 0;
                // clearing the field sends 0 for the item's productId.
                int i = 0;
                if (editable != null) {
                    String obj = editable.toString();
                    String str = obj != null ? obj : null;
                    if (str != null) {
                        Integer parse = t_2.W(str);
                        if (parse != null) {
                            i = parse.intValue();
                        }
                    }
                }
                ((ShiftLambda) ((CloseAdapter) this.adapter).callback).invoke(((LeftoverInputItem) this.item).productId, i);
                return;
