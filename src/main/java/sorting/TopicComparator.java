package sorting;

import com.cyvivik.acctmgt.data.model.response.util.PopularTopics;

import java.util.Comparator;

/**
 * Orders support topics; kind 3 sorts them alphabetically by article title, ignoring case, so
 * topics with the same initial end up next to each other.
 */
public final class TopicComparator implements Comparator<PopularTopics> {
    public final int kind;

    public TopicComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(PopularTopics first, PopularTopics second) {
        String a = first.getLinkNodeReference().getArticleTitle().getHeader();
        String b = second.getLinkNodeReference().getArticleTitle().getHeader();
        return a.compareToIgnoreCase(b);
    }
}
