// Stand-in for a server's inventories (no registry serves a Minecraft server): a player's own, or a menu.
package standin;

import java.util.Arrays;

import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

/** Changes to a player's own inventory are printed as they happen; a menu is printed when it opens. */
public class StandInInventory implements PlayerInventory {
	private final StandInPlayer owner;
	private final String title;
	private final ItemStack[] items;
	private ItemStack boots, helmet;

	StandInInventory(StandInPlayer owner, String title, int size) {
		this.owner = owner;
		this.title = title;
		this.items = new ItemStack[size];
	}

	@Override
	public String getTitle() {
		return title;
	}

	@Override
	public int getSize() {
		return items.length;
	}

	ItemStack getItem(int index) {
		return items[index];
	}

	@Override
	public void setItem(int index, ItemStack item) {
		items[index] = item;
		if (owner != null)
			owner.say("slot " + index + ": " + item);
	}

	@Override
	public void clear() {
		Arrays.fill(items, null);
		if (owner != null)
			owner.say("inventory cleared");
	}

	@Override
	public ItemStack getBoots() {
		return boots;
	}

	@Override
	public void setBoots(ItemStack boots) {
		this.boots = boots;
		owner.say("boots: " + boots);
	}

	ItemStack getHelmet() {
		return helmet;
	}

	@Override
	public void setHelmet(ItemStack helmet) {
		this.helmet = helmet;
		owner.say("helmet: " + helmet);
	}

	@Override
	public void setArmorContents(ItemStack[] armour) {
		// Only the first and fourth entries are kept, as boots and helmet; a server would also
		// store the leggings and chestplate from entries 1 and 2.
		setBoots(armour == null ? null : armour[0]);
		setHelmet(armour == null ? null : armour[3]);
	}

	/** The title and every slot that holds an item with a name other than a blank one. */
	String describe() {
		StringBuilder text = new StringBuilder("\"" + title + "\" (" + items.length + " slots)");
		for (int i = 0; i < items.length; i++)
			if (items[i] != null && !items[i].toString().contains(" \" \""))
				text.append(", ").append(i).append(": ").append(items[i]);
		return text.toString();
	}
}
