/*
 * Shows a list of evaluation items, each either a header string or an EvaluationQuestion, with one
 * row layout per view type, and writes the user's input back into the question as a string answer.
 * getItemViewType picks the type, and getView inflates a row or reuses one, keeping its views in a
 * holder stored as the row's tag. getView then fills the views from the current item and attaches
 * listeners. Because rows are recycled, the edit-text, radio and spinner listeners find their
 * question through a tag set on the widget at bind time. Answers are stored as text: a child or
 * spinner index, a formatted date, or two texts joined by " , ".
 */
package de.jalvaza.venenapp.model.adapter;

import android.app.DatePickerDialog;
import android.content.Context;
import android.text.Html;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import de.jalvaza.venenapp.R;
import de.jalvaza.venenapp.model.EvaluationQuestion;
import de.jalvaza.venenapp.model.listitems.CustomAdapterItem;
import de.jalvaza.venenapp.util.DateTimeUtil;
import de.jalvaza.venenapp.views.TypefacedRadioButton;

import java.util.Calendar;
import java.util.List;

public class EvaluationAdapter extends ArrayAdapter<CustomAdapterItem> {

    /**
     * The -1 layout id is never used for inflation, since getView inflates its own layout for each
     * view type.
     */
    public EvaluationAdapter(Context context, List<CustomAdapterItem> items) {
        super(context, -1, items);
    }

    /**
     * Each branch follows one pattern: it inflates the layout and creates a holder only when
     * convertView is null, and otherwise takes the holder from the tag. It then overwrites every
     * view's state from the current item, because a reused row still shows the last item bound to
     * it. A type outside 0 to 5 matches no branch, and convertView is returned as given.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        //get inflater
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        //get the current item for the row
        CustomAdapterItem item = getItem(position);
        //get item type to determine which view to show
        int listItemType = getItemViewType(position);
        if (listItemType == 5) {
            //category header
            ViewHolderHeader holder;
            // Header items hold a plain String rather than an EvaluationQuestion, so the item is
            // cast to String and rendered as HTML.
            String textHeader = (String) item.getListItem();
            if (null == convertView) {
                convertView = inflater.inflate(R.layout.type_heading_view, parent, false);
                holder = new ViewHolderHeader(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolderHeader) convertView.getTag();
            }
            holder.text.setText(Html.fromHtml(textHeader));
        } else if (listItemType == 0) {
            //single edit text
            ViewHolderEditText holder;
            EvaluationQuestion question = (EvaluationQuestion) item.getListItem();
            if (null == convertView) {
                convertView = inflater.inflate(R.layout.type_edittext_view, parent, false);
                holder = new ViewHolderEditText(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolderEditText) convertView.getTag();
            }
            holder.textQuestion.setText(Html.fromHtml(question.getText()));
            // Only the question with id 2 gets a single-line numeric field; every other
            // single-field question gets multi-line text. Both branches set both properties, so a
            // reused field drops the settings of the question it showed before.
            if (question.getId() == 2) {
                holder.editAnswer.setInputType(InputType.TYPE_CLASS_NUMBER);
                holder.editAnswer.setSingleLine(true);
            } else {
                holder.editAnswer.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                holder.editAnswer.setSingleLine(false);
            }
            // The text is set in both cases, to empty when there is no answer, so a recycled field
            // never keeps another question's answer.
            if (question.getAnswer() != null) {
                holder.editAnswer.setText(question.getAnswer());
            } else {
                holder.editAnswer.setText("");
            }
            // The position goes into the field's tag, and the listener reads it when focus leaves.
            // The answer is therefore saved to the item the field shows at that moment, even after
            // the view has been reused.
            holder.editAnswer.setTag(position);
            holder.editAnswer.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    // The answer is saved only when focus leaves the field, not on each keystroke;
                    // the Done action handled by removeCursorOnEditorActionListener clears focus
                    // and so triggers this save.
                    if (!hasFocus) {
                        int itemPosition = (Integer) view.getTag();
                        EvaluationQuestion question = (EvaluationQuestion) getItem(itemPosition).getListItem();
                        question.setAnswer(((EditText) view).getText().toString());
                    }
                }
            });
            // A click brings back the cursor that the Done action hides.
            holder.editAnswer.setOnClickListener(showCursorOnClickListener);
            holder.editAnswer.setOnEditorActionListener(removeCursorOnEditorActionListener);
        } else if (listItemType == 1) {
            //rating
            ViewHolderRating holder;
            EvaluationQuestion question = (EvaluationQuestion) item.getListItem();
            if (null == convertView) {
                convertView = inflater.inflate(R.layout.type_6buttons_view, parent, false);
                holder = new ViewHolderRating(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolderRating) convertView.getTag();
            }
            holder.textQuestion.setText(Html.fromHtml(question.getText()));
            // The options list of a rating question needs at least two entries: index 0 fills
            // textPositive and index 1 fills textNegative.
            holder.textPositive.setText(Html.fromHtml(question.getOptionsList().get(0)));
            holder.textNegative.setText(Html.fromHtml(question.getOptionsList().get(1)));
            // The tag is set before the check is restored because, on a reused row, the listener
            // from the earlier bind is still attached. setChecked or clearCheck fires that
            // listener, and it reads this tag, so it writes to the current question.
            holder.radioGroupAnswers.setTag(position);

            if (question.getAnswer() != null) {
                // The answer is the child index that the listener stores, so an answer of "2"
                // checks the group's third child.
                RadioButton rb = (RadioButton) holder.radioGroupAnswers.getChildAt(Integer.valueOf(question.getAnswer()));
                rb.setChecked(true);
            } else {
                //(Re)set all Radiobuttons
                holder.radioGroupAnswers.clearCheck();
            }
            holder.radioGroupAnswers.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    int itemPosition = (Integer) group.getTag();
                    RadioButton rb = (RadioButton) group.findViewById(checkedId);
                    // clearCheck reports -1, for which no button exists; the guard skips it before
                    // any index is taken.
                    if (checkedId != -1 && rb.isChecked()) {
                        // indexOfChild counts every child of the group, which matches the
                        // getChildAt lookup used when restoring.
                        int index = group.indexOfChild(rb);
                        EvaluationQuestion question = (EvaluationQuestion) getItem(itemPosition).getListItem();
                        question.setAnswer(String.valueOf(index));
                    }
                }
            });
        } else if (listItemType == 2) {
            //selection
            ViewHolderSelection holder;
            EvaluationQuestion question = (EvaluationQuestion) item.getListItem();
            if (null == convertView) {
                convertView = inflater.inflate(R.layout.listitem_selection, parent, false);
                holder = new ViewHolderSelection(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolderSelection) convertView.getTag();
            }

            holder.textQuestion.setText(Html.fromHtml(question.getText()));
            //use radiogroup if amount of options is <= 3
            if (question.getOptionsList().size() <= 3) {
                //delete old views first to avoid mistakes in reuse of a view
                holder.radioGroupAnswers.removeAllViews();
                // Only one of the two widgets is shown per row, and both visibilities are set
                // because a reused row may have shown the other one.
                holder.radioGroupAnswers.setVisibility(View.VISIBLE);
                holder.spinnerAnswers.setVisibility(View.GONE);
                // As in the rating row, the tag is set before setChecked so that a listener left
                // from an earlier bind reads the current position.
                holder.radioGroupAnswers.setTag(position);
                // The buttons are rebuilt on every bind in option order, so a child index equals
                // an option index. When there is no saved answer, the new buttons start unchecked.
                for (String opt : question.getOptionsList()) {
                    TypefacedRadioButton rb = new TypefacedRadioButton(getContext());
                    rb.setText(opt);
                    holder.radioGroupAnswers.addView(rb);
                }
                if (question.getAnswer() != null) {
                    RadioButton rb = (RadioButton) holder.radioGroupAnswers.getChildAt(Integer.valueOf(question.getAnswer()));
                    rb.setChecked(true);
                }
                holder.radioGroupAnswers.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        int itemPosition = (Integer) group.getTag();
                        RadioButton rb = (RadioButton) group.findViewById(checkedId);
                        if (checkedId != -1 && rb.isChecked()) {
                            int index = group.indexOfChild(rb);//position
                            EvaluationQuestion question = (EvaluationQuestion) getItem(itemPosition).getListItem();
                            question.setAnswer(String.valueOf(index));
                        }
                    }
                });
            } else {
                //use spinner
                holder.radioGroupAnswers.setVisibility(View.GONE);
                holder.spinnerAnswers.setVisibility(View.VISIBLE);
                // A new adapter is created on every bind so that the spinner lists this question's
                // options.
                ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, question.getOptionsList());
                spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                holder.spinnerAnswers.setAdapter(spinnerAdapter);
                // The answer is the spinner position saved by the listener. Without an answer, the
                // spinner starts at position 1, the second option.
                if(question.getAnswer() != null){
                    holder.spinnerAnswers.setSelection(Integer.valueOf(question.getAnswer()));
                } else{
                    holder.spinnerAnswers.setSelection(1);
                }
                holder.spinnerAnswers.setTag(position);
                holder.spinnerAnswers.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    public void onItemSelected(AdapterView<?> parent, View view,
                                               int pos, long id) {
                        // Each reported position is stored as the answer string; onNothingSelected
                        // leaves the answer unchanged.
                        int itemPosition = (Integer) parent.getTag();
                        EvaluationQuestion question = (EvaluationQuestion) getItem(itemPosition).getListItem();
                        question.setAnswer(String.valueOf(pos));
                    }

                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });
            }
        } else if (listItemType == 3) {
            //date
            ViewHolderDatePicker holder;
            EvaluationQuestion question = (EvaluationQuestion) item.getListItem();
            if (null == convertView) {
                convertView = inflater.inflate(R.layout.listitem_date_picker, parent, false);
                holder = new ViewHolderDatePicker(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolderDatePicker) convertView.getTag();
            }

            holder.textQuestion.setText(Html.fromHtml(question.getText()));
            // The answer shown here is the formatted date string written by the dialog listener.
            holder.textDate.setText(question.getAnswer());
            // This final copy lets the dialog listener update the date text of this row's holder.
            final ViewHolderDatePicker picker = holder;
            final DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                    // getInstance keeps the current time of day, and only the year, month and day
                    // are replaced. The dialog's month is zero-based like Calendar.MONTH, so it is
                    // set unchanged.
                    Calendar cal = Calendar.getInstance();
                    cal.set(Calendar.YEAR, year);
                    cal.set(Calendar.MONTH, month);
                    cal.set(Calendar.DAY_OF_MONTH, day);
                    picker.textDate.setText(DateTimeUtil.getDate(cal.getTimeInMillis()));
                    // position is captured from this getView call, so the date goes to the
                    // question the row showed when its click listener was attached.
                    EvaluationQuestion question = (EvaluationQuestion) getItem(position).getListItem();
                    question.setAnswer(DateTimeUtil.getDate(cal.getTimeInMillis()));
                }
            };
            holder.content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The dialog opens on today's date, not on a saved answer.
                    Calendar calendar = Calendar.getInstance();
                    DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), dateSetListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                    datePickerDialog.show();
                }
            });
        } else if (listItemType == 4) {
            //twofold edit text
            ViewHolderEditTextTwofold holder;
            EvaluationQuestion question = (EvaluationQuestion) item.getListItem();
            if (null == convertView) {
                convertView = inflater.inflate(R.layout.type_edittext_twofold_view, parent, false);
                holder = new ViewHolderEditTextTwofold(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolderEditTextTwofold) convertView.getTag();
            }
            holder.textQuestion.setText(Html.fromHtml(question.getText()));
            // Both fields are reset to multi-line text on every bind, in the same way as the
            // single-field row.
            holder.editAnswer1.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
            holder.editAnswer1.setSingleLine(false);
            holder.editAnswer2.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
            holder.editAnswer2.setSingleLine(false);
            if (question.getAnswer() != null) {
                // The limit of 2 splits only at the first " , " that the listener below writes, so a
                // comma typed in a field stays in it. For example, "a , b , c" gives "a" and "b , c".
                String[] parts = question.getAnswer().split(" , ", 2);
                // trim removes any spaces left around each part.
                holder.editAnswer1.setText(parts[0].trim());
                if (parts.length > 1) {
                    holder.editAnswer2.setText(parts[1].trim());
                } else {
                    holder.editAnswer2.setText("");
                }
            } else {
                holder.editAnswer1.setText("");
                holder.editAnswer2.setText("");
            }
            // Both fields carry the holder as their tag, and itemPosition is updated on every
            // bind. This lets the one shared listener reach the current question and both fields
            // from either field.
            holder.itemPosition = position;
            holder.editAnswer1.setTag(holder);
            holder.editAnswer2.setTag(holder);
            View.OnFocusChangeListener focusChangeListener = new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    if (!hasFocus) {
                        ViewHolderEditTextTwofold itemHolder = (ViewHolderEditTextTwofold) view.getTag();
                        EvaluationQuestion question = (EvaluationQuestion) getItem(itemHolder.itemPosition).getListItem();

                        StringBuilder answer = new StringBuilder();
                        answer.append(itemHolder.editAnswer1.getText());
                        // The second field is appended only when it is not empty. "left" and ""
                        // give "left", and "left" and "right" give "left , right"; an empty first
                        // field with "x" gives " , x", which splits back into "" and "x".
                        if (!itemHolder.editAnswer2.getText().toString().equals("")) {
                            answer.append(" , " + itemHolder.editAnswer2.getText());
                        }
                        // Losing focus in either field rewrites the whole answer from both fields.
                        question.setAnswer(answer.toString());
                    }
                }
            };
            holder.editAnswer1.setOnFocusChangeListener(focusChangeListener);
            holder.editAnswer2.setOnFocusChangeListener(focusChangeListener);
            holder.editAnswer1.setOnClickListener(showCursorOnClickListener);
            holder.editAnswer1.setOnEditorActionListener(removeCursorOnEditorActionListener);
            holder.editAnswer2.setOnClickListener(showCursorOnClickListener);
            holder.editAnswer2.setOnEditorActionListener(removeCursorOnEditorActionListener);
        }
        return convertView;
    }

    /**
     * Restores the cursor that removeCursorOnEditorActionListener hides; views other than EditText
     * are ignored.
     */
    public View.OnClickListener showCursorOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view instanceof EditText) {
                ((EditText) view).setCursorVisible(true);
            }
        }
    };

    /**
     * On the keyboard's Done action, this hides the keyboard and the cursor and then clears focus,
     * which makes the field's focus listener save the answer. Any other action returns false, so
     * the default handling runs.
     */
    public TextView.OnEditorActionListener removeCursorOnEditorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
            boolean handled = false;
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                view.setCursorVisible(false);
                view.clearFocus();
                handled = true;
            }
            return handled;
        }
    };

    static class ViewHolderHeader {
        @Bind(R.id.headerText) TextView text;

        public ViewHolderHeader(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class ViewHolderEditText {
        @Bind(R.id.editQuestion) TextView textQuestion;
        @Bind(R.id.editAnswer) EditText editAnswer;

        public ViewHolderEditText(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class ViewHolderRating {
        @Bind(R.id.ratingText) TextView textQuestion;
        @Bind(R.id.positiveText) TextView textPositive;
        @Bind(R.id.negativeText) TextView textNegative;
        @Bind(R.id.rgAnswers) RadioGroup radioGroupAnswers;

        public ViewHolderRating(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class ViewHolderSelection {
        @Bind(R.id.textQuestion) TextView textQuestion;
        @Bind(R.id.rg_answers) RadioGroup radioGroupAnswers;
        @Bind(R.id.spinner_answers) Spinner spinnerAnswers;

        public ViewHolderSelection(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class ViewHolderDatePicker {
        @Bind(R.id.content) RelativeLayout content;
        @Bind(R.id.textQuestion) TextView textQuestion;
        @Bind(R.id.text_date) TextView textDate;

        public ViewHolderDatePicker(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class ViewHolderEditTextTwofold {
        @Bind(R.id.editQuestion) TextView textQuestion;
        @Bind(R.id.editAnswer1) EditText editAnswer1;
        @Bind(R.id.editAnswer2) EditText editAnswer2;
        /**
         * Position of the row this holder was last bound to; the shared focus listener reads it
         * through the fields' tags.
         */
        private int itemPosition;

        public ViewHolderEditTextTwofold(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public int getViewTypeCount() {
        // There are six types, 0 to 5, matching the branches in getView; getItemViewType must
        // return a value below this count.
        return 6;
    }

    @Override
    public int getItemViewType(int position) {
        //type 5 marks a category header, all other types come from the question
        if (getItem(position).getType() == 5) {
            // A header item's type is used directly as view type 5, and its list item is a String.
            return 5;
        } else {
            // Any non-header item must hold an EvaluationQuestion. The question's type is used
            // directly as the view type, so it must lie between 0 and 4.
            EvaluationQuestion question = (EvaluationQuestion) getItem(position).getListItem();
            return question.getType();
        }
    }
}
