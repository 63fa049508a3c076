package com.evrinex.core.common.model;

/**
 * Body of a response that carries no data.
 */
public class EmptyResponse {}
