/*
 * Checks that CountryReader, once init has run, yields one Country per file line with the line
 * number as id, and that a line the regex rejects stops init with a RuntimeException naming the
 * file and line.
 */
package pt.uc.dei.wsdbench.loader.configuration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

import pt.uc.dei.wsdbench.generic.component.pojo.Country;

public class CountryReaderTest {

	private static final String REGEX = "([^;]+);([0-9.]+);([0-9]+)";

	private CountryReader reader(String fileName) {
		CountryReader reader = new CountryReader();
		reader.setFileName(fileName);
		reader.setRegex(REGEX);
		return reader;
	}

	@Test
	public void readsOneCountryPerLineWithTheLineNumberAsId() throws Exception {
		CountryReader reader = reader("test-countries.txt");
		reader.init();
		List<Country> countries = reader.getCountries();
		assertEquals(3, countries.size());
		// Index 2 is the third line, so its id is 3: ids start at 1.
		Country brazil = countries.get(2);
		assertEquals(Long.valueOf(3), brazil.getId());
		assertEquals("Brazil", brazil.getName());
		assertEquals(0.17, brazil.getTax(), 0.0);
		assertEquals(Long.valueOf(2), brazil.getShippingZone());
		assertEquals("Spain", countries.get(1).getName());
	}

	@Test
	public void lineTheRegexRejectsAbortsNamingTheLine() {
		RuntimeException e = assertThrows(RuntimeException.class, () -> reader("bad-countries.txt").init());
		// The message is passed as the assertion text so a failure shows the actual message.
		assertTrue(e.getMessage(), e.getMessage().endsWith("bad-countries.txt content at line: 2"));
	}
}
