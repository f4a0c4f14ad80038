/*
 * Holds one health tip as strings: id, full text, a shortened list text, and the from-day (Fday)
 * and to-day (Tday) bounds. Healthtips_list fills it from a database row, and Health_Details reads
 * it back through Global.searchResults.
 */
package com.tt.babyhealthtips;

public class SearchResult 
{
    private String health_Id;
	/**
	 * Text for list rows; when Healthtips_list builds it, it is at most 100 characters plus "...".
	 */
	private String health_Short;
    private String health_Description;
    private String health_Tday;
    private String health_Fday;

    public SearchResult() {
    }

	public String getHealth_Id() {
		return health_Id;
	}

	public void setHealth_Id(String health_Id) {
		this.health_Id = health_Id;
	}

	public String getHealth_Description() {
		return health_Description;
	}

	public void setHealth_Description(String health_Description) {
		this.health_Description = health_Description;
	}

	public String getHealth_Tday() {
		return health_Tday;
	}

	public void setHealth_Tday(String health_Tday) {
		this.health_Tday = health_Tday;
	}

	public String getHealth_Short() {
		return health_Short;
	}

	public void setHealth_Short(String health_Short) {
		this.health_Short = health_Short;
	}

	public String getHealth_Fday() {
		return health_Fday;
	}

	public void setHealth_Fday(String health_Fday) {
		this.health_Fday = health_Fday;
	}
    
}
