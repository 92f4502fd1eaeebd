/*
 * Defines the Room table message, one row per chat message keyed by msg_uuid, with text columns
 * for routing, content and timing and nullable Integer columns for per-message flags. Besides
 * plain accessors, isFromMine classifies a row by its direction column, and getAudioSecond pulls a
 * duration out of the msg_body text with a regular expression, so neither needs a separate stored
 * column.
 */
package com.galvovex.internet.healthcare.repository.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

@Entity(tableName = "message")
public class IMMessageEntity {

    /**
     * Room requires this key to be unique and non-null; inserting two rows with the same msg_uuid
     * conflicts, and how that conflict resolves depends on the insert strategy the caller uses.
     */
    @PrimaryKey
    @NonNull
    public String msg_uuid;
    /**
     * Room maps each public field to a column of the same name, so renaming a field changes the
     * table schema, and an existing database then needs a migration.
     */
    public String msg_key;
    public String chat_id;
    public String consultation_id;
    public String msg_type;
    public String msg_pattern;
    public String direction;
    public String from_account;
    public String to_account;
    public String msg_content;
    public String msg_body;
    public String send_time;
    public String CloudCustomData;
    /**
     * Boxed Integer rather than int so the column can hold NULL; unboxing a null value into an int
     * throws NullPointerException.
     */
    public Integer is_click;
    public Integer bg_color_flag;
    public Integer withdraw_flag;
    public Integer audio_read_flag;
    public Integer unread;

    public String getMsg_uuid() {
        return msg_uuid;
    }

    public void setMsg_uuid(String msg_uuid) {
        this.msg_uuid = msg_uuid;
    }

    public String getMsg_key() {
        return msg_key;
    }

    public void setMsg_key(String msg_key) {
        this.msg_key = msg_key;
    }

    public String getChat_id() {
        return chat_id;
    }

    public void setChat_id(String chat_id) {
        this.chat_id = chat_id;
    }

    public String getConsultation_id() {
        return consultation_id;
    }

    public void setConsultation_id(String consultation_id) {
        this.consultation_id = consultation_id;
    }

    public String getMsg_type() {
        return msg_type;
    }

    public void setMsg_type(String msg_type) {
        this.msg_type = msg_type;
    }

    public String getMsg_pattern() {
        return msg_pattern;
    }

    public void setMsg_pattern(String msg_pattern) {
        this.msg_pattern = msg_pattern;
    }

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public String getFrom_account() {
        return from_account;
    }

    public void setFrom_account(String from_account) {
        this.from_account = from_account;
    }

    public String getTo_account() {
        return to_account;
    }

    public void setTo_account(String to_account) {
        this.to_account = to_account;
    }

    public String getMsg_content() {
        return msg_content;
    }

    public void setMsg_content(String msg_content) {
        this.msg_content = msg_content;
    }

    public String getMsg_body() {
        return msg_body;
    }

    public void setMsg_body(String msg_body) {
        this.msg_body = msg_body;
    }

    public String getSend_time() {
        return send_time;
    }

    public void setSend_time(String send_time) {
        this.send_time = send_time;
    }

    public String getCloudCustomData() {
        return CloudCustomData;
    }

    public void setCloudCustomData(String CloudCustomData) {
        this.CloudCustomData = CloudCustomData;
    }

    public Integer getIs_click() {
        return is_click;
    }

    public void setIs_click(Integer is_click) {
        this.is_click = is_click;
    }

    public Integer getBg_color_flag() {
        return bg_color_flag;
    }

    public void setBg_color_flag(Integer bg_color_flag) {
        this.bg_color_flag = bg_color_flag;
    }

    public Integer getWithdraw_flag() {
        return withdraw_flag;
    }

    public void setWithdraw_flag(Integer withdraw_flag) {
        this.withdraw_flag = withdraw_flag;
    }

    public Integer getAudio_read_flag() {
        return audio_read_flag;
    }

    public void setAudio_read_flag(Integer audio_read_flag) {
        this.audio_read_flag = audio_read_flag;
    }

    public Integer getUnread() {
        return unread;
    }

    public void setUnread(Integer unread) {
        this.unread = unread;
    }

    /**
     * True only when direction equals the string "01"; a null direction returns false rather than
     * throwing, because equals is called on the literal.
     */
    public boolean isFromMine() {
        return "01".equals(direction);
    }

    /**
     * Seconds of an audio message, read from the "second" value its msg_body carries; 0 when absent.
     */
    public int getAudioSecond() {
        // Without this guard, Pattern.matcher would throw NullPointerException on a null body.
        if (msg_body == null) {
            return 0;
        }
        // Matches a quoted key second in any letter case, then optional spaces, a colon, an
        // optional opening quote and a run of digits; a body such as {"Second": "12.5"} captures
        // 12 because the digits stop at the dot. The pattern is compiled again on every call.
        Matcher matcher = Pattern.compile("\"second\"\\s*:\\s*\"?(\\d+)", Pattern.CASE_INSENSITIVE).matcher(msg_body);
        // Only the first match is used; a digit run too long for an int, such as eleven digits,
        // makes parseInt throw NumberFormatException.
        return matcher.find() ? Integer.parseInt(matcher.group(1)) : 0;
    }
}
