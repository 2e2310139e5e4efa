/*
 * Holds one immutable article; only title and content have getters, while id is stored with none.
 */
package com.WelbeZa.STPhatPhap.model;

/**
 * One entry of a reading list: its title and its content (plain text or HTML, as its screen
 * shows it). The lists pass "" for the last two constructor arguments, which nothing reads.
 */
public class Article {
    private int id;
    private String title;
    private String content;

    public Article(int id, String title, String content, String image, String author) {
        this.id = id;
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
