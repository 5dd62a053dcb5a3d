package com.amazonaws.regions;

/** Stand-in for the AWS SDK's region list (not served): the region the app names; the stand-ins ignore it. */
public enum Regions {
    AP_SOUTH_1
}
