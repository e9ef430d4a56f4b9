/*
 * Passes the declaration name and a table of version entries to the inherited initialize method
 * when a validator is built; all other behaviour comes from ValidatorRoot.
 */
package quavilor;

import dec.ValidatorRoot;

public class Validator extends ValidatorRoot {
	static public final String DECLARATION_name = "d710";
	/**
	 * Each entry is one string of five space-separated fields, and the whole array goes to
	 * initialize unchanged.
	 */
	private static final String _dateVersionTable[] = {
	   	"2011-01 J1.2.1 0 0 2011-09-01",
		"2012-01 J1.2.1 0 1 2012-01-19",
		"2012-08 J1.2.2 0 2 2012-07-25",
		"2012-12 J1.3.0 0 3 2012-12-13",
		"2013-01 J1.4.0 0 4 2013-01-30",
		"2013-02 J1.7.0 0 5 2013-07-08",
		"2013-09 J1.9.0 0 6 2013-10-04",
		"2014-01 J1.12.0 0 7 2014-01-31",
		"2014-06 J1.12.1 0 8 2014-07-11",		
		"2014-11 J1.13.1 1 8 2014-07-11",
		"2014-12 J1.14.2 1 9 2014-04-16",
		"2016-01 J2.0.3 2 10 2016-09-21",
		"2017-01 J2.0.4 2 11 2017-03-15",
		"2017-02 J2.1.0 2 12 2017-10-16",
		"2018-01 J3.0.0 2 13 2018-02-22",
		"2018-05 J4.2.0 2 14 2018-11-02",
		"2018-11 J4.3.0 2 15 2019-01-30",
		"2019-01 J4.5.0 2 16 2019-12-05",
		"2020-03 J6.1.0 3 17 2020-07-11",
		"2020-12 J7.0.0 4 17 2021-01-21",
		"2021-01 J7.2.0 4 19 2021-12-14",
		"2021-01 J9.0.0 5 20 2022-02-25",
		"2022-01 J9.0.0 6 21 2022-02-25",
		"2022-03 J10.0.1 6 22 2022-03-30", 
		"2022-05 J11.0.0 6 23 2022-06-24",
		"2022-07 J12.1.0 6 24 2022-08-12",
		"2022-09 J13.0.2 6 25 2022-10-06",
		"2022-12 J14.0.0 6 26 2022-10-06",
		"2023-01 J14.0.0 6 27 2022-10-06",
		"2023-10 J15.0.0 6 28 2022-10-06",
		"2024-1 J16.0.0 8 29 2022-10-06",
		"2024-6 J17.0.1 8 31 2024-11-21",
		"2025-01 J19.0.2 10 32 2025-03-04",
		"2025-12 J20.0.5 10 33 2026-05-20"
	} ;
	
	public Validator() {
		super();
		// initialize runs only after super(), so the base class is fully constructed before it
		// receives the name and the table.
		initialize(DECLARATION_name, _dateVersionTable);
	}
}
