package com.pelvavia.hmk.data;

/**
 * A task category. isurl: 0 opens the task list of task_type, otherwise click_url.
 */
public class OrderlistNumData {
    private int task_type;
    private String task_name;
    private String task_count;
    private String task_remark;
    private String task_img;
    private int isurl;
    private String click_url;

    public int getTask_type() {
        return task_type;
    }

    public void setTask_type(int task_type) {
        this.task_type = task_type;
    }

    public String getTask_name() {
        return task_name;
    }

    public void setTask_name(String task_name) {
        this.task_name = task_name;
    }

    public String getTask_count() {
        return task_count;
    }

    public void setTask_count(String task_count) {
        this.task_count = task_count;
    }

    public String getTask_remark() {
        return task_remark;
    }

    public void setTask_remark(String task_remark) {
        this.task_remark = task_remark;
    }

    public String getTask_img() {
        return task_img;
    }

    public void setTask_img(String task_img) {
        this.task_img = task_img;
    }

    public int getIsurl() {
        return isurl;
    }

    public void setIsurl(int isurl) {
        this.isurl = isurl;
    }

    public String getClick_url() {
        return click_url;
    }

    public void setClick_url(String click_url) {
        this.click_url = click_url;
    }
}
