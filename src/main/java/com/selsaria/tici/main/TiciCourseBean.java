package com.selsaria.tici.main;

import com.selsaria.tici.data.BaseResponse;

/** Prompter course answer; its callers read nothing of it. */
public class TiciCourseBean extends BaseResponse {
}
