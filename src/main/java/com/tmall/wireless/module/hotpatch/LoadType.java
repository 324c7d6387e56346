/*
 * Enumerates three hotpatch loading modes: local load only, remote query only, or both.
 */
package com.tmall.wireless.module.hotpatch;

public enum LoadType
{
  JUST_LOAD_LOCAL, JUST_QUERY_REMOTE, BOTH_LOAD_AND_QUERY;
}
