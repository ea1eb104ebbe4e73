package com.galletix;

/**
 * A null result from parse is treated like a failed request: no callback fires.
 */
public interface UpdateParser {

	/**
	 * @param json String of information fetched from the API
	 * @return  UpdateInfo object for convenience
	 */
	UpdateInfo parse(String json);

}
