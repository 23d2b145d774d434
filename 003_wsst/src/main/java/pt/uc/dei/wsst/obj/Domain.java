/*
 * Domain describes the set of valid values for one data type. Each domain can test whether a value
 * belongs, draw a random member and give a text value meant to fall outside it. AbstractDomain
 * builds the workload, at most five distinct members turned into strings, once on the first
 * getValues call and caches it. RValuesList then hands those strings out in a cycle. Static parse
 * methods turn text forms ({a,b}, |min<->max|, [min-max], (regex)) into domains and return null
 * when the text does not fit.
 */
package pt.uc.dei.wsst.obj;

import java.io.Serializable;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Random;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import pt.uc.dei.wsst.util.Base64;

/**
 * Represents a r-values based domain abstraction.
 *
 * @param <T> The element type of the domain.
 */
public interface Domain<T> extends Serializable {
    /**
     * matches() only checks that the whole text is wrapped in braces; EnumerationDomain.parse does
     * the real splitting on commas.
     */
    Pattern DOMAIN_PATTERN_ENUMERATION = Pattern.compile("\\{(.*?)(,(.*?))*\\}"); /* {X,y,z} */
    /**
     * Groups 1 and 2 are the minimum and maximum lengths, for example "|5<->10|", and
     * LengthDomain.parse reads them as ints.
     */
    Pattern DOMAIN_PATTERN_LENGTH = Pattern.compile("\\|(.*?)<\\->(.*?)\\|"); /* |min<->max| */
    /**
     * Groups 1 and 4 are the bracket characters and groups 2 and 3 the bounds. For "]0-10]", min 0
     * is exclusive and max 10 is inclusive. A leading minus belongs to min, so "[-5-10]" gives -5.
     */
    Pattern DOMAIN_PATTERN_BOUNDED = Pattern.compile("(\\]|\\[)(-?.*?)\\-(.*?)(\\]|\\[)"); /* ][ | [] ][ | [] */

    /**
     * Test if a given element belongs to the domain.
     *
     * @param v The element to check.
     * @return true if element belongs to the domain
     */
    boolean belong(T v);

    /**
     * Retrieve the list of r-values.
     *
     * @return The list.
     */
    public RValuesList getValues();

    /**
     * Retrieve a random element of the domain.
     *
     * @return The element.
     */
    public T getRandomElement();

    /**
     * @return A value outside the domain.
     */
    String getOutValue();

    /**
     * Subclasses print the same text forms their parse methods read, so BoundedIntegerDomain(0,
     * 1000) prints "[0-1001[" and a LengthDomain prints "|5<->10|".
     */
    @Override
    public String toString();

    /**
     * Represents a list of possible domain r-values.
     */
    public static class RValuesList extends ArrayList<String> {

        private final Random random = new Random();
        /**
         * Cursor for current() and getAndNext(); it wraps back to 0 after the last element.
         */
        private int current = 0;

        /**
         * Each element is stored as its toString text, in the set's iteration order. An empty set
         * gives an empty list, on which current() throws from get and getAndNext() throws
         * ArithmeticException from the modulo.
         */
        public RValuesList(Set set) {
            super();
            for (Object value : set) {
                add(value.toString());
            }
        }

        public String current() {
            return get(current);
        }

        /**
         * Returns the element under the cursor, then advances it; with three elements and the
         * cursor at 2, it returns get(2) and the cursor becomes 0.
         */
        public String getAndNext() {
            int index = current;
            circularIncrement();
            return get(index);
        }

        /**
         * True before the first getAndNext and again after every full cycle through the list.
         */
        public boolean atStart() {
            return current == 0;

        }

        private void circularIncrement() {
            current = ++current % size();
        }

        @Override
        public String toString() {
            // Prints the values separated by spaces between dollar signs, as "wl:$a b c$"; an
            // empty list gives "wl:$$".
            StringBuilder sb = new StringBuilder("wl:$");
            Iterator<String> iterator = iterator();
            if(iterator.hasNext())
                sb.append(iterator.next());
            while(iterator.hasNext())
                sb.append(" ").append(iterator.next());
            sb.append("$");
            return sb.toString();
        }
    }

    /**
     * Subclasses supply belong, getRandomElement and getOutValue, and override
     * generateWorkLoadElements when their domain has few values or needs another way to choose
     * them.
     */
    public static abstract class AbstractDomain<T> implements Domain<T> {

        /**
         * Shared by all subclasses for drawing values and also used as the lock in getValues.
         */
        protected final Random random = new Random();
        protected RValuesList workload;

        @Override
        public final RValuesList getValues() {
            // Locking makes concurrent first calls build only one list; every later call returns
            // that same cached instance.
            synchronized(random){
                if (workload == null) {
                    workload = new RValuesList(generateWorkLoadElements());
                }
            }
            return workload;
        }

        /**
         * Creates the workload from 5 distinct random elements of the domain.
         *
         * @return The workload elements.
         */
        protected Set<T> generateWorkLoadElements(){
            Set<T> workloadSet = new HashSet<T>();
            // The loop ends only once five distinct values have been drawn, so a domain with fewer
            // than five distinct members must override this method.
            while(workloadSet.size()<5){
                workloadSet.add(getRandomElement());
            }
            return workloadSet;
        }



    }

    /**
     * Represents a bounded domain.
     */
    static public abstract class BoundedDomain<C extends Comparable> extends AbstractDomain<C> {
        /**
         * For the integer and long subclasses these hold the normalised half-open bounds, not the
         * values given to the constructor.
         */
        protected C min, max;
        protected boolean minInclusive, maxInclusive;

        /**
         * Create an inclusive bounded domain.
         */
        public BoundedDomain(C min, C max) {
            this(min, true, max, true);
        }

        /**
         * Create a bounded domain.
         */
        public BoundedDomain(C min, boolean minInclusive, C max, boolean maxInclusive) {
            this.min = min;
            this.minInclusive = minInclusive;
            this.max = max;
            this.maxInclusive = maxInclusive;
        }

        @Override
        public boolean belong(C n) {
            // For "]0-10]" and n = 0, min.compareTo(0) is 0, which fails the strict test, so 0
            // does not belong while 10 does.
            boolean boMin = minInclusive ? min.compareTo(n) <= 0 : min.compareTo(n) < 0;
            boolean boMax = maxInclusive ? max.compareTo(n) >= 0 : max.compareTo(n) > 0;
            return boMin && boMax;
        }

        @Override
        abstract public C getRandomElement();

        @Override
        public String toString() {
            // The output fits DOMAIN_PATTERN_BOUNDED, so parse can read it back.
            StringBuilder sb = new StringBuilder(minInclusive ? "[" : "]");
            sb.append(min).append("-").append(max);
            sb.append(maxInclusive ? "]" : "[");
            return sb.toString();
        }

        /**
         * Returns null when the text does not match, when a bound is not a number, or when the
         * type is not INTEGER, LONG or DOUBLE. For example, INTEGER with "[1-5]" builds
         * BoundedIntegerDomain(1, true, 5, true), which is stored as [1-6[.
         */
        public static BoundedDomain parse(Type type, String value) {
            Matcher matcher = DOMAIN_PATTERN_BOUNDED.matcher(value);
            if (matcher.matches()) {
                boolean minInclusive = false;
                boolean maxInclusive = false;
                String start = matcher.group(1);
                String end = matcher.group(4);
                if (start.equals("[")) {
                    minInclusive = true;
                }
                if (end.equals("]")) {
                    maxInclusive = true;
                }
                String min = matcher.group(2);
                String max = matcher.group(3);
                try {
                    switch(type) {
                        case INTEGER:
                            return new BoundedIntegerDomain(Integer.parseInt(min), minInclusive, Integer.parseInt(max), maxInclusive);
                        case LONG:
                            return new BoundedLongDomain(Long.parseLong(min), minInclusive, Long.parseLong(max), maxInclusive);
                        case DOUBLE:
                            return new BoundedDoubleDomain(Double.parseDouble(min), minInclusive, Double.parseDouble(max), maxInclusive);
                        default:
                            return null;
                    }
                } catch (NumberFormatException nfe) {
                    return null;
                }
            }
            return null;
        }

        /**
         * Synthetic invalid value, not a valid number.
         */
        @Override
        public String getOutValue() {
            return "not_a_number";
        }
    }

    /**
     * Represents a bounded integer domain.
     */
    static public class BoundedIntegerDomain extends BoundedDomain<Integer> {

        /**
         * Create an inclusive bounded integer domain.
         */
        public BoundedIntegerDomain(Integer min, Integer max) {
            this(min, true, max, true);
        }

        /**
         * Create a bounded integer domain, stored as [min, max[.
         */
        public BoundedIntegerDomain(Integer min, boolean minInclusive, Integer max, boolean maxInclusive) {
            // Every integer range becomes inclusive min and exclusive max. For "]0-10]", min 0
            // becomes 1 and max 10 becomes 11, covering 1 to 10. An inclusive max of
            // Integer.MAX_VALUE wraps to Integer.MIN_VALUE when 1 is added.
            super(minInclusive ? min : min + 1, true, maxInclusive ? max + 1 : max, false);
        }

        @Override
        public Integer getRandomElement() {
            // nextInt(max - min) yields 0 to max - min - 1, so results stay in [min, max[. The
            // default [0-1001[ uses nextInt(1001) and gives 0 to 1000. nextInt throws
            // IllegalArgumentException when max is not above min.
            return min + random.nextInt(max - min);
        }

        @Override
        protected Set<Integer> generateWorkLoadElements() {
            Set<Integer> workloadSet = new HashSet<Integer>();
            // When the range holds five or fewer values, all of them are taken instead of looping
            // on random draws; [1-4[ gives {1, 2, 3}.
            if(5>= max - min){
                for(int i=min;i<max;i++)
                    workloadSet.add(i);
            } else {
                while(workloadSet.size()<5){
                    workloadSet.add(getRandomElement());
                }
            }
            return workloadSet;
        }
    }

    /**
     * Represents a bounded long domain.
     */
    static public class BoundedLongDomain extends BoundedDomain<Long> {

        /**
         * Create an inclusive bounded long domain.
         */
        public BoundedLongDomain(Long min, Long max) {
            this(min, true, max, true);
        }

        /**
         * Create a bounded long domain, stored as [min, max[.
         */
        public BoundedLongDomain(Long min, boolean minInclusive, Long max, boolean maxInclusive) {
            super(minInclusive ? min : min + 1, true, maxInclusive ?  max + 1 : max, false);
        }

        @Override
        public Long getRandomElement() {
            // floorMod keeps the offset in [0, max - min) even when nextLong is negative; nextLong
            // -7 with a span of 5 gives 3.
            return min + Math.floorMod(random.nextLong(), max - min);
        }

        @Override
        protected Set<Long> generateWorkLoadElements() {
            Set<Long> workloadSet = new HashSet<Long>();
            // Same small-range rule as the integer domain, so the random loop only runs when at
            // least six values exist.
            if(5>= max - min){
                for(long i=min;i< max;i++)
                    workloadSet.add(i);
            } else {
                while(workloadSet.size()<5){
                    workloadSet.add(getRandomElement());
                }
            }
            return workloadSet;
        }

    }

    /**
     * Represents a bounded double domain.
     */
    static public class BoundedDoubleDomain extends BoundedDomain<Double> {
        /**
         * Create an inclusive bounded double domain.
         */
        public BoundedDoubleDomain(Double min, Double max) {
            super(min, max);
        }

        /**
         * Create a bounded double domain.
         */
        public BoundedDoubleDomain(Double min, boolean minInclusive, Double max, boolean maxInclusive) {
            super(min, minInclusive, max, maxInclusive);
        }

        @Override
        public Double getRandomElement() {
            // nextDouble lies in [0, 1), so the result lies in [min, max); the default gives 0 up
            // to just under 1000. The workload comes from the inherited loop of five distinct
            // draws.
            return min + random.nextDouble() * (max - min);
        }
    }

    static public class BooleanDomain extends AbstractDomain<Boolean> {

        @Override
        public boolean belong(Boolean value) {
            // Every Boolean is accepted, null included.
            return true;
        }

        @Override
        public Boolean getRandomElement() {
            return random.nextBoolean();
        }

        @Override
        public String toString() {
            return "true|false";
        }

        @Override
        protected Set<Boolean> generateWorkLoadElements() {
            Set<Boolean> set = new HashSet<Boolean>();
            // Only two values exist, so the workload has two entries and the inherited five-value
            // loop is never used.
            set.add(true);
            set.add(false);
            return set;
        }

        @Override
        public String getOutValue() {
            return "notbool";
        }

    }

    /**
     * Represents an enumeration based domain.
     */
    static public class EnumerationDomain extends AbstractDomain<String> {

        /**
         * The TreeSet gives membership tests and sorted printing, while the list keeps insertion
         * order for index-based random picks. add keeps the two in step under a lock on the set.
         */
        private final Set<String> enumeratedElements;
        private final ArrayList<String> elements;

        /**
         * Create an empty enumeration domain.
         */
        public EnumerationDomain(){
            this.enumeratedElements = new TreeSet<String>();
            this.elements = new ArrayList<String>();
        }

        /**
         * Create a pure enumeration domain.
         */
        public EnumerationDomain(String... elements) {
            this();
            for(String element : elements)
                add(element);
        }

        @Override
        public boolean belong(String v) {
            // TreeSet.contains throws NullPointerException for null, so belong(null) throws rather
            // than returning false.
            return enumeratedElements.contains(v);
        }

        @Override
        public String getRandomElement() {
            // An empty domain makes nextInt(0) throw IllegalArgumentException.
            return elements.get(random.nextInt(elements.size()));
        }

        /**
         * A duplicate returns false and leaves both collections unchanged.
         */
        public boolean add(String value) {
            synchronized(enumeratedElements){
                if(enumeratedElements.add(value))
                    return elements.add(value);
                return false;
            }
        }

        @Override
        public String toString() {
            // Elements print in sorted order, so a domain built from "{b,a}" prints "{a,b}".
            StringBuilder sb = new StringBuilder("{");
            Iterator<String> iterator = enumeratedElements.iterator();
            if(iterator.hasNext())
                sb.append(iterator.next());
            while(iterator.hasNext())
                sb.append(",").append(iterator.next());
            sb.append("}");
            return sb.toString();
        }

        @Override
        protected Set<String> generateWorkLoadElements() {
            Set<String> workloadSet = new HashSet<String>();
            synchronized(enumeratedElements){
                // Five or fewer elements are all taken; otherwise five distinct indexes are drawn,
                // which yields five distinct strings.
                if(elements.size() <= 5){
                    workloadSet.addAll(elements);
                } else {
                    /* 5 unique indexes */
                    Set<Integer> indexes = new HashSet<Integer>();
                    while(indexes.size()<5){
                        indexes.add(random.nextInt(elements.size()));
                    }
                    for(Integer i : indexes)
                        workloadSet.add(elements.get(i));
                }
            }
            return workloadSet;
        }

        public static EnumerationDomain parse(String value) {
            Matcher enumMatcher = DOMAIN_PATTERN_ENUMERATION.matcher(value);
            if(enumMatcher.matches()){
                EnumerationDomain enumerationDomain = new EnumerationDomain();
                // Drops the two braces and splits on commas without trimming, so "{a, b}" yields
                // "a" and " b"; repeated items collapse through add.
                for(String string : value.substring(1, value.length()-1).split(","))
                    enumerationDomain.add(string);
                return enumerationDomain;
            }
            return null;
        }

        @Override
        public String getOutValue() {
            return "notbool";
        }

    }

    /**
     * Represents an length based domain.
     */
    static public class LengthDomain extends AbstractDomain<String> {

        /**
         * Inclusive bounds on string length, read by belong and getRandomElement.
         */
        public int min, max;

        public LengthDomain(int min, int max){
            this.min = min;
            this.max = max;
        }

        @Override
        public boolean belong(String value) {
            // Both ends are inclusive, and a null value throws NullPointerException.
            return value.length() >= min && value.length() <= max;
        }

        @Override
        public String getRandomElement() {
            // nextInt needs max >= min. The length lies in [min, max], as belong() takes it, so
            // the default 5 and 10 gives lengths 5 to 10.
            int length = min + random.nextInt(max-min+1);
            return randomCharSequence(length);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("|");
            sb.append(min).append("<->").append(max);
            sb.append("|");
            return sb.toString();
        }

        /**
         * Each character is drawn uniformly from the 62 letters and digits returned by getChars.
         */
        private String randomCharSequence(int length) {
            char[] charArray = new char[length];
            for (int idx = 0 ; idx < length ; idx++) {
                charArray[idx] = getChars().charAt(random.nextInt(getChars().length()));
            }
            return new String(charArray);
        }

        public static LengthDomain parse(String value) {
            Matcher lenMatcher = DOMAIN_PATTERN_LENGTH.matcher(value);
            if (lenMatcher.matches()) {
                try {
                    // "|5<->10|" gives LengthDomain(5, 10), and a non-numeric bound gives null. No
                    // check is made that min is not above max.
                    return new LengthDomain(Integer.parseInt(lenMatcher.group(1)), Integer.parseInt(lenMatcher.group(2)));
                } catch (NumberFormatException nfe) {
                    return null;
                }
            }

            return null ;
        }

        private String getChars() {
            return "qwertyuiopasdfghjklzxcvbnmQWERTYUIOPASDFGHJKLZXCVBNM1234567890";
        }

        @Override
        public String getOutValue() {
            // Returns null, so this domain offers no out-of-domain text.
            return null;
        }

    }

    /**
     * Represents a date/time domain.
     */
    static public class DateTimeDomain extends AbstractDomain<String> {

        /**
         * SimpleDateFormat is not thread-safe, so concurrent calls on one instance need outside
         * synchronisation.
         */
        private SimpleDateFormat dateFormat;

        public DateTimeDomain(String pattern){
            this.dateFormat = new SimpleDateFormat(pattern);
        }

        @Override
        public boolean belong(String value) {
            // The whole value must parse with the pattern.
            ParsePosition position = new ParsePosition(0);
            return dateFormat.parse(value, position) != null && position.getIndex() == value.length();
        }

        @Override
        public String getRandomElement() {
            GregorianCalendar gc = new GregorianCalendar();
            // nextInt(999999) gives 0 to 999998, so the offset runs from -499999 to 499999 minutes
            // from now.
            int offset = random.nextInt(999999)-499999;
            gc.add(GregorianCalendar.MINUTE, offset); /* up to about one year either way */
            // The time is formatted with the pattern. With "yyyy-MM-dd" several draws can land on
            // one day, and the inherited loop keeps drawing until it has five distinct strings.
            return dateFormat.format(gc.getTime());
        }

        @Override
        public String toString() {
            // Returns the pattern itself, for example "yyyy-MM-dd".
            return dateFormat.toPattern();
        }

        @Override
        public String getOutValue() {
            return "notadate";
        }

    }

    /**
     * Represents a GUID domain.
     */
    static public class GuidDomain extends AbstractDomain<String> {

        /**
         * Hex digits in any case, grouped 8-4-4-4-12 and joined by hyphens, 36 characters in all.
         */
        private static Pattern  pattern =
            Pattern.compile("[a-fA-F0-9]{8}-[a-fA-F0-9]{4}-[a-fA-F0-9]{4}-[a-fA-F0-9]{4}-[a-fA-F0-9]{12}");

        @Override
        public boolean belong(String value) {
            return pattern.matcher(value).matches();
        }

        @Override
        public String getRandomElement() {
            char[] charArray = new char[36];
            for (int idx = 0 ; idx < charArray.length ; idx++) {
                // Hyphens go at positions 8, 13, 18 and 23, which gives the 8-4-4-4-12 layout the
                // pattern expects.
                switch(idx){
                    case 8:
                    case 13:
                    case 18:
                    case 23:
                    case 36:
                        charArray[idx] = '-';
                        break;
                    default:
                        // Only lowercase hex digits are drawn, so every generated value matches
                        // the pattern.
                        charArray[idx] = getChars().charAt(random.nextInt(getChars().length()));
                }
            }
            return new String(charArray);
        }

        private String getChars() {
            return "0123456789abcdef";
        }

        @Override
        public String getOutValue() {
            return "notaguid";
        }

        @Override
        public String toString() {
            return "GUID";
        }

    }

    /**
     * Represents a base64 binary domain.
     */
    static public class Base64BinaryDomain extends AbstractDomain<String> {

        @Override
        public String toString() {
            return "BASE64BINARY";
        }

        @Override
        public boolean belong(String value) {
            try {
                // A value belongs when decode returns; an IllegalArgumentException is the only
                // exception turned into false.
                Base64.decode(value);
                return true;
            } catch (IllegalArgumentException notBase64) {
                return false;
            }
        }

        @Override
        public String getRandomElement() {
            // Draws 0 to 9 bytes, each from 0 to 126, so an empty array and its encoding can
            // occur.
            int size = random.nextInt(10);
            byte[] data = new byte[size];
            for(int i=0;i<data.length;i++)
                data[i] = (byte) random.nextInt(127);
            return Base64.encodeBytes(data);
        }

        @Override
        public String getOutValue() {
            return null;
        }

    }

    /**
     * Represents a regular expression based domain.
     */
    @Deprecated
    static public class PatternDomain extends AbstractDomain<String> {

        private Pattern pattern;

        public PatternDomain(String regex){
            this(Pattern.compile(regex));
        }

        public PatternDomain(Pattern pattern){
            this.pattern = pattern;
        }

        @Override
        public boolean belong(String value) {
            // String.valueOf turns null into the text "null", which is then matched against the
            // pattern.
            return pattern.matcher(String.valueOf(value)).matches();
        }

        @Override
        public String getRandomElement() {
            throw new UnsupportedOperationException("Not supported yet.");
        }

        @Override
        public String toString() {
            return "("+ pattern.pattern() +")";
        }

        @Override
        protected Set<String> generateWorkLoadElements() {
            Set<String> workloadSet = new HashSet<String>();
            for(int i=0;i<5;i++){
                System.out.println("// TODO: Implement PatternDomain");
            }

            return workloadSet;
        }

        public static PatternDomain parse(String value) {
            // Text shorter than three characters, such as "()", is rejected. "(a)" gives the regex
            // "a", and an invalid regex makes Pattern.compile throw PatternSyntaxException.
            if(value.length() < 3)
                return null;
            if(value.startsWith("(") && value.endsWith(")"))
                return new PatternDomain(value.substring(1, value.length()-1));
            else
                return null;
        }

        @Override
        public String getOutValue() {
            return null;
        }
    }

}
