package sorting;

import com.cyvivik.acctmgt.data.model.response.util.CloudCmsArticlesProperty;

import java.util.Comparator;

/**
 * Orders CMS support articles by their edit time (_edited.on), oldest first; SupportMoreArticles
 * reverses the sorted list so the newest articles come first. Times that are numbers (epoch
 * milliseconds) compare as numbers, anything else as text. Only dated articles are sorted.
 */
public final class ArticleDateComparator implements Comparator<CloudCmsArticlesProperty> {

    @Override
    public int compare(CloudCmsArticlesProperty first, CloudCmsArticlesProperty second) {
        String a = first.get_edited().getOn();
        String b = second.get_edited().getOn();
        try {
            return Long.compare(Long.parseLong(a.trim()), Long.parseLong(b.trim()));
        } catch (NumberFormatException e) {
            return a.compareTo(b);
        }
    }
}
