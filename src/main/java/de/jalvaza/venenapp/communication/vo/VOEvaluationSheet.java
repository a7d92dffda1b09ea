/*
 * Holds one completed evaluation sheet as a plain value object: who answered, when, and the list
 * of answers, each readable and replaceable through its getter and setter.
 */
package de.jalvaza.venenapp.communication.vo;

import java.util.List;

public class VOEvaluationSheet {
    private Long date;
    private String questioneeUUID;
    private List<VOAnswer> answers;

    public VOEvaluationSheet(){

    }

    /**
     * Leaves date null; it stays null unless setDate is called afterwards.
     */
    public VOEvaluationSheet(String questioneeUUID, List<VOAnswer> answers) {
        this.questioneeUUID = questioneeUUID;
        this.answers = answers;
    }

    public String getQuestioneeUUID() {
        return questioneeUUID;
    }

    public void setQuestioneeUUID(String questioneeUUID) {
        this.questioneeUUID = questioneeUUID;
    }

    public Long getDate() {
        return date;
    }

    public void setDate(Long date) {
        this.date = date;
    }

    public List<VOAnswer> getAnswers() {
        return answers;
    }

    public void setAnswers(List<VOAnswer> answers) {
        this.answers = answers;
    }
}
