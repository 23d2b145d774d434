/*
 * Exercises the Domain kinds: parsing their text forms, membership, random and out-of-domain
 * values, and the cycling workload list each default domain yields.
 */
package pt.uc.dei.wsst.obj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import pt.uc.dei.wsst.obj.Domain.Base64BinaryDomain;
import pt.uc.dei.wsst.obj.Domain.BoundedDomain;
import pt.uc.dei.wsst.obj.Domain.BoundedIntegerDomain;
import pt.uc.dei.wsst.obj.Domain.DateTimeDomain;
import pt.uc.dei.wsst.obj.Domain.EnumerationDomain;
import pt.uc.dei.wsst.obj.Domain.GuidDomain;
import pt.uc.dei.wsst.obj.Domain.LengthDomain;
import pt.uc.dei.wsst.obj.Domain.RValuesList;

public class DomainTest {

    @Test
    public void domainTexts() {
        // Enumeration text is sorted on output: {b,a} prints as {a,b}.
        assertEquals("{a,b}", EnumerationDomain.parse("{b,a}").toString());
        LengthDomain length = LengthDomain.parse("|2<->4|");
        // Length bounds include both ends: 4 characters fit |2<->4|, 5 do not.
        assertTrue(length.belong("abcd"));
        assertFalse(length.belong("abcde"));
        // Whole-number bounds print as a half-open range: inclusive [1-10] becomes [1-11[, and
        // exclusive ]1-10[ becomes [2-10[, with the lower bound raised by one.
        assertEquals("[1-11[", BoundedDomain.parse(Type.INTEGER, "[1-10]").toString());
        assertEquals("[2-10[", BoundedDomain.parse(Type.LONG, "]1-10[").toString());
        assertEquals("[-5-11[", BoundedDomain.parse(Type.INTEGER, "[-5-10]").toString());
        // Double bounds keep their exclusive ends: 0.5 and 1.5 themselves are outside.
        BoundedDomain exclusive = BoundedDomain.parse(Type.DOUBLE, "]0.5-1.5[");
        assertFalse(exclusive.belong(0.5));
        assertTrue(exclusive.belong(1.0));
        assertFalse(exclusive.belong(1.5));
        // Parsing returns null for a non-numeric type or for non-numeric bounds.
        assertNull(BoundedDomain.parse(Type.STRING, "[1-10]"));
        assertNull(BoundedDomain.parse(Type.INTEGER, "[a-z]"));
    }

    @Test
    public void textThatNoParserTakes() {
        // Each parser returns null, not an exception, for text it does not take.
        assertNull(EnumerationDomain.parse("xyz"));
        assertNull(LengthDomain.parse("xyz"));
        assertNull(BoundedDomain.parse(Type.INTEGER, "xyz"));
    }

    @Test
    public void randomElementsBelongToEveryDefaultDomain() {
        for (Type type : Type.values()) {
            Domain domain = type.getDefaultDomain();
            // 200 draws per type make an element outside its own domain likely to show up.
            for (int i = 0; i < 200; i++) {
                Object element = domain.getRandomElement();
                assertTrue(type + ": " + element, domain.belong(element));
            }
            assertFalse(type + " workload", domain.getValues().isEmpty());
        }
        Domain enumeration = EnumerationDomain.parse("{a,b,c}");
        assertTrue(enumeration.belong(enumeration.getRandomElement()));
        LengthDomain fixed = new LengthDomain(5, 5);
        assertEquals(5, fixed.getRandomElement().length());
    }

    @Test
    public void valuesOutsideTheDomain() {
        assertFalse(new BoundedIntegerDomain(0, 1000).belong(1001));
        assertFalse(new LengthDomain(5, 10).belong("abcd"));
        assertFalse(new EnumerationDomain("a", "b").belong("c"));
        GuidDomain guid = new GuidDomain();
        assertFalse(guid.belong(guid.getOutValue()));
        // A non-hex digit in GUID-shaped text is refused and a date with trailing text fails, so
        // membership needs the whole text to match.
        assertFalse(guid.belong("0123456g-0000-0000-0000-000000000000"));
        DateTimeDomain date = new DateTimeDomain("yyyy-MM-dd");
        assertFalse(date.belong(date.getOutValue()));
        assertFalse(date.belong("2024-01-02x"));
        assertTrue(date.belong("2024-01-02"));
        Base64BinaryDomain base64 = new Base64BinaryDomain();
        assertTrue(base64.belong("aGVsbG8="));
        assertFalse(base64.belong("not base64!"));
    }

    @Test
    public void workloadListCycles() {
        RValuesList values = new BoundedIntegerDomain(1, 3).getValues();
        assertEquals("wl:$1 2 3$", values.toString());
        assertTrue(values.atStart());
        // getAndNext returns the current value and advances; after the last value the list is back
        // at its start.
        assertEquals("1", values.getAndNext());
        assertEquals("2", values.current());
        assertFalse(values.atStart());
        values.getAndNext();
        assertEquals("3", values.getAndNext());
        assertTrue(values.atStart());
        // A 0 to 1000 range gives a five-value workload list, not all 1001 values.
        assertEquals(5, new BoundedIntegerDomain(0, 1000).getValues().size());
    }
}
