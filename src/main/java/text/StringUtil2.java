package text;

import java.util.Calendar;

/** 字符串 */
public class StringUtil2 {

    /**
     * 按生日算周岁
     * @param birthday "年-月-日"，如 "1995-3-7"
     * @return 周岁；格式不对时为 0
     */
    public static int getAge(String birthday) {
        String[] parts = birthday == null ? new String[0] : birthday.split("-");
        if (parts.length != 3) {
            return 0;
        }
        try {
            int year = Integer.parseInt(parts[0].trim());
            int month = Integer.parseInt(parts[1].trim());
            int day = Integer.parseInt(parts[2].trim());
            Calendar now = Calendar.getInstance();
            int age = now.get(Calendar.YEAR) - year;
            int nowMonth = now.get(Calendar.MONTH) + 1;
            // The birthday of this year has not come yet.
            if (nowMonth < month || (nowMonth == month && now.get(Calendar.DAY_OF_MONTH) < day)) {
                age--;
            }
            return Math.max(age, 0);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
