/*
 * Holds an API error body that Gson fills by field name, covering both Hydra keys (title,
 * description) and OAuth-style keys (error, error_description).
 */
package com.evrinex.data.common.entity.error;

import com.google.gson.annotations.SerializedName;
import com.evrinex.data.common.entity.BaseHydraEntityItem;

import java.util.List;

public class ErrorResponse extends BaseHydraEntityItem {

  @SerializedName("hydra:description") private String description;

  @SerializedName("error") private String error;

  @SerializedName("error_description") private String errorDescription;

  @SerializedName("hydra:title") private String title;

  /**
   * Null when the response carries no "violations" array; callers must check before iterating.
   */
  @SerializedName("violations") private List<Violation> violations;

  public String getDescription() {
    return description;
  }

  public String getError() {
    return error;
  }

  public String getErrorDescription() {
    return errorDescription;
  }

  public String getTitle() {
    return title;
  }

  public List<Violation> getViolations() {
    return violations;
  }
}
