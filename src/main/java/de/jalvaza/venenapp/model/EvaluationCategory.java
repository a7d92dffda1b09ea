package de.jalvaza.venenapp.model;

import java.util.List;

/**
 * A titled group of questions of the evaluation sheet; the title may hold HTML.
 */
public class EvaluationCategory {

    private String title;
    private List<EvaluationQuestion> questionList;

    public String getTitle() {
        return title;
    }

    public List<EvaluationQuestion> getQuestionList() {
        return questionList;
    }
}
