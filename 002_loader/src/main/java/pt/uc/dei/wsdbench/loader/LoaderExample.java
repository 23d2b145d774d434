/*
 * Wires a DAO to an embedded database and a reader to a file, then pushes every parsed country
 * through the DAO and reads the table back through the DAO's own JdbcTemplate.
 */
package pt.uc.dei.wsdbench.loader;

import java.util.Map;

import javax.sql.DataSource;

import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.jdbc.datasource.embedded.EmbeddedDatabaseBuilder;
import org.springframework.jdbc.datasource.embedded.EmbeddedDatabaseType;

import pt.uc.dei.wsdbench.generic.component.pojo.Country;
import pt.uc.dei.wsdbench.loader.configuration.CountryReader;
import pt.uc.dei.wsdbench.loader.dao.InsertionDao;

/**
 * Loads the countries of a classpath file (first argument, countries.txt by default) into an H2
 * in-memory database created by schema.sql, then prints the COUNTRY table.
 */
public class LoaderExample {

	public static void main(String[] args) throws Exception {
		DataSource dataSource = new EmbeddedDatabaseBuilder().setType(EmbeddedDatabaseType.H2)
				.addScript("schema.sql").build();
		InsertionDao dao = new InsertionDao();
		dao.setDataSource(dataSource);
		// The DAO gets both the DataSource and a named-parameter template built on that same
		// DataSource, so its inserts and the final query hit one database.
		dao.setNamedParameterJdbcTemplate(new NamedParameterJdbcTemplate(dataSource));

		CountryReader reader = new CountryReader();
		reader.setFileName(args.length > 0 ? args[0] : "countries.txt");
		// Each line must be a name without semicolons, then a tax of digits and dots, then a
		// shipping zone of digits, separated by semicolons.
		reader.setRegex("([^;]+);([0-9.]+);([0-9]+)");
		reader.init();
		for (Country country : reader.getCountries()) {
			dao.insertCountry(country);
		}

		for (Map<String, Object> row : dao.getJdbcTemplate().queryForList(
				"SELECT CO_ID, CO_NAME, CO_TAX, CO_SHIPPING_ZONE FROM COUNTRY ORDER BY CO_ID")) {
			System.out.println(row);
		}
	}
}
