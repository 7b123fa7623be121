/*
 * A search history entry identified by its text alone. Because equals and hashCode both use the
 * text, a HashSet or List.contains treats two entries with the same text as one.
 */
package com.ml.erp.mvp.model.bean;

public class SearchHistoryBean {
    private String text;

    public SearchHistoryBean(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    /**
     * Two entries are equal when their texts are.
     */
    @Override
    public boolean equals(Object o) {
        // Two beans holding "a" are equal; a bean with null text never matches.
        return o instanceof SearchHistoryBean && text != null && text.equals(((SearchHistoryBean) o).text);
    }

    @Override
    public int hashCode() {
        return text == null ? 0 : text.hashCode();
    }
}
