package de.jalvaza.venenapp.model;

import java.util.List;

/**
 * One question of the evaluation sheet. The type picks its row: 0 one text field, 1 a rating from
 * 1 to 6, 2 a selection from the options, 3 a date, 4 two text fields. The answer is null until
 * the user gives one.
 */
public class EvaluationQuestion {

    private long id;
    private String text;
    private int type;
    private List<String> optionsList;
    private String answer;

    public long getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public int getType() {
        return type;
    }

    public List<String> getOptionsList() {
        return optionsList;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
