/*
 * Loads country rows from a text resource on the classpath into a list of Country objects, which
 * getCountries later hands out. Both setRegex and setFileName must be called before init. Each
 * line must fully match the regex, whose three groups hold the name, the tax and the shipping
 * zone.
 */
package pt.uc.dei.wsdbench.loader.configuration;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.helpers.Loader;

import pt.uc.dei.wsdbench.generic.component.pojo.Country;

public class CountryReader {

	private String regex;
	private Pattern pattern;
	private Matcher matcher;

	private String fileName;

	List<Country> countries;

	/**
	 * Each call starts a fresh list. Lines are trimmed before matching, so a blank line only
	 * passes if the regex accepts an empty string. The first line that does not match aborts
	 * loading with its 1-based number. Rows read before that stay in the list.
	 */
	public void init() throws IOException, RuntimeException {
		this.countries = new ArrayList<Country>();
		String line = "";
		int lineNumber = 0;
		this.pattern = Pattern.compile(regex);
		URL url = Loader.getResource(fileName);
		
		InputStream inputStream = url.openStream();
		InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
		
		BufferedReader reader = new BufferedReader(inputStreamReader);
		

		try {
			line = reader.readLine();
			while (line != null) {
				line = line.trim();
				lineNumber++;

				this.matcher = this.pattern.matcher(line);
				if (!this.matcher.matches()) {
					throw new RuntimeException("Please verify " + this.fileName
							+ " content at line: " + lineNumber);
				}

				Country country = new Country();
				String name = this.matcher.group(1);
				// Group 2 goes through Double.valueOf and group 3 through Long.valueOf. Text that
				// the regex accepts but these cannot parse throws NumberFormatException.
				Double tax = Double.valueOf(this.matcher.group(2));
				Long shippingZone = Long.valueOf(this.matcher.group(3));

				// The id is the line's position in the file, so the third line becomes country 3.
				country.setId(new Long(lineNumber));
				country.setName(name);
				country.setShippingZone(shippingZone);
				country.setTax(tax);
			
				this.countries.add(country);

				line = reader.readLine();
			}
		} finally {
			// Closing the BufferedReader also closes the wrapped reader and the URL stream, even
			// when a line fails.
			reader.close();
		}
	}

	public List<Country> getCountries() {
		return this.countries;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public void setRegex(String regex) {
		this.regex = regex;
	}

}
